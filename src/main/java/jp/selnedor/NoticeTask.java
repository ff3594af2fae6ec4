/*
 * Fetches a notice hosted elsewhere in the background and shows it as a configurable AlertDialog
 * whose buttons run actions described in that notice. show or showAlways stores the Activity and
 * its default preferences in static fields, normalises the URL and starts the AsyncTask.
 * doInBackground calls fetchNotice, which downloads and decrypts the page, cuts out a body and
 * fills a NoticeResult by calling extract once per setting. onPostExecute builds the dialog from
 * that result and registers this task as the click listener, so onClick later reads the action
 * strings that fetchNotice left in NoticeResult's static fields. Errors from every stage go
 * through publishProgress to onProgressUpdate, which shows them only when showErrors is set.
 */
package jp.selnedor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Process;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.almetia.StringDecoder;
import jp.almetia.XorStringCodec;
import jp.textcodec.TextDecoder;
import jp.almetia.AES;
import jp.elrivex.ErrorCopyListener;

/**
 * Params are URL strings, progress values are exceptions to report, and the result is the parsed
 * notice or null. The same object is the dialog's OnClickListener, so one task handles its own
 * dialog's buttons. Apart from the result, all state lives in static fields. A second task started
 * before the first dialog is clicked therefore replaces the activity, the preferences and, once
 * its fetch completes, the action strings that the first dialog's clicks will read.
 */
public class NoticeTask extends AsyncTask<String, Exception, NoticeResult> implements DialogInterface.OnClickListener {
    /**
     * Single source for every string the class uses. Each decoder call reads a slice given by a
     * start offset and a length, together with a per-call integer. The slices are laid out back to
     * back: the call at offset 1 with length 3 ends exactly where the call at offset 4 begins.
     * Changing, inserting or removing any entry shifts every later slice, so the offsets in all
     * calls below depend on this exact layout.
     */
    private static final short[] encodedTable = {1342, 2099, 2091, 2096, 2594, 2595, 2609, 2650, 2639, 1788, 1789, 1775, 1668,
            1681, 1371, 1371, 1375, 1193, 1156, 1412, 1419, 1409, 1431, 1418, 1420, 1409, 1483, 1418, 1430, 1483, 1444,
            1430, 1436, 1419, 1414, 1457, 1412, 1430, 1422, 978, 1023, 995, 995, 999, 1530, 1510, 1510, 1506, 2093,
            2092, 2110, 2133, 2112, 1590, 1591, 1573, 1614, 1627, 1766, 1766, 1762, 513, 556, 1513, 1510, 1516, 1530,
            1511, 1505, 1516, 1446, 1511, 1531, 1446, 1481, 1531, 1521, 1510, 1515, 1500, 1513, 1531, 1507, 1259, 1222,
            1242, 1242, 1246, 2124, 2128, 2128, 2132, 2714, 2714, 2718, 3147, 3149, 3152, 3176, 3167, 3188, 3115, 3192,
            3197, 3199, 3106, 3136, 3159, 3177, 3149, 3170, 3196, 3116, 3116, 3185, 3192, 3177, 3106, 3158, 3186, 3179,
            3157, 3163, 3145, 3159, 3198, 3125, 3176, 3199, 3151, 3121, 3184, 3121, 3157, 3164, 3167, 3153, 3163, 3111,
            2093, 2107, 2050, 2157, 2070, 2093, 2096, 2051, 2110, 2076, 2102, 2060, 2101, 2050, 2099, 2106, 2145, 2060,
            2071, 2157, 2093, 2074, 2106, 2150, 2148, 2109, 2064, 2075, 2080, 2049, 2065, 2092, 2094, 2147, 2077, 2109,
            2075, 2076, 2171, 2106, 2096, 2096, 2093, 2080, 2071, 2101, 2106, 2048, 2062, 2054, 2079, 2051, 2072, 2076,
            2087, 2101, 2065, 2072, 2104, 2101, 2101, 2071, 2148, 2060, 2614, 2561, 2618, 2617, 2612, 2584, 2577, 2591,
            2560, 2586, 2593, 2582, 2584, 2614, 2622, 2615, 2569, 2588, 2585, 2659, 2598, 2657, 2599, 2560, 2584, 2562,
            2602, 2664, 2590, 2615, 2590, 2593, 2581, 2565, 2622, 2581, 2566, 2590, 2657, 2564, 2616, 2623, 2656, 2669,
            1225, 1258, 1255, 1182, 1276, 1217, 1225, 1250, 1178, 1249, 1234, 1254, 1253, 1216, 1225, 1267, 1223, 1217,
            1256, 1178, 1218, 1217, 1229, 1255, 1248, 1156, 1261, 1262, 1273, 1233, 1265, 1171, 1233, 1267, 1216, 1233,
            1263, 1250, 1244, 1254, 1231, 1273, 1183, 1174, 2989, 2979, 2997, 2974, 2998, 2976, 3022, 3000, 2974, 3010,
            3020, 3029, 2963, 3010, 3006, 2976, 3017, 2993, 3011, 2990, 2989, 3021, 2944, 2979, 2995, 2957, 3017, 2956,
            3016, 2960, 3025, 3018, 3019, 2964, 2972, 3001, 2986, 2989, 2969, 2986, 3007, 2967, 2968, 3029, 2991, 2971,
            2944, 3004, 2996, 3001, 2990, 2987, 2955, 2959, 3017, 3029, 2956, 3029, 2975, 2967, 2958, 3017, 3010, 2956,
            1101, 1146, 1089, 1090, 1103, 1123, 1130, 1124, 1147, 1121, 1114, 1133, 1123, 1101, 1093, 1100, 1138, 1127,
            1122, 1048, 1117, 1050, 1116, 1147, 1123, 1145, 1105, 1043, 1125, 1100, 1125, 1114, 1134, 1150, 1093, 1134,
            1149, 1125, 1050, 1151, 1091, 1092, 1051, 1046, 2196, 2231, 2234, 2243, 2209, 2204, 2196, 2239, 2247, 2236,
            2191, 2235, 2232, 2205, 2196, 2222, 2202, 2204, 2229, 2247, 2207, 2204, 2192, 2234, 2237, 2265, 2224, 2227,
            2212, 2188, 2220, 2254, 2188, 2222, 2205, 2188, 2226, 2239, 2177, 2235, 2194, 2212, 2242, 2251, 30729,
            30723, 1270, -27237, 31672, 19163, 24410, 24994, 300, 338, 3045, 2282, 2208, 2232, 2295, 807, 2196, 2261,
            2246, 2185, 2705, 2315, 2389, 2373, 2327, 2327, 2328, 2313, 555, 629, 613, 553, 842, 867, 806, 806, 805,
            853, 922, 2338, 2414, 2336, 2338, 2428, 2412, 2336, 2338, 2353, 2414, 2336, 2089, 2149, 2091, 2089, 2106,
            2149, 2091, 1237, 1222, 1165, 1152, 1183, 1239, 1237, 1165, 1152, 1183, 1239, 1504, 1470, 1454, 1506, 2985,
            3002, 3045, 2987, 2985, 3045, 2987, 1846, 1896, 1912, 1844, 1926, 1947, 2018, 1979, 1942, 2025, 1951, 1956,
            1928, 1937, 1975, 1945, 1970, 2018, 2021, 1962, 2021, 1938, 1982, 1929, 1976, 1921, 2029, 2029, 2181, 2207,
            2194, 2182, 2241, 2211, 2178, 2233, 2270, 2211, 2223, 2269, 2183, 2239, 2219, 2200, 2223, 2202, 2208, 2232,
            2214, 2189, 2263, 2263, 1186, 1234, 1242, 1249, 1240, 1211, 1211, 1256, 1225, 1248, 1278, 1278, 1188, 1268,
            1279, 1245, 1185, 1222, 1189, 1277, 1266, 1217, 1197, 1197, 2301, 2288, 2296, 2293, 2294, 2302, 2255, 2300,
            2283, 2495, 2504, 2516, 2434, 2444, 2446, 2482, 2513, 2449, 2463, 2449, 2470, 2514, 2485, 2450, 2514, 2462,
            2464, 2515, 2453, 2447, 2432, 2522, 2522, 1198, 1201, 1181, 1175, 1258, 1200, 1168, 1259, 1260, 1179, 1165,
            1263, 1197, 1197, 1211, 1199, 1165, 1202, 1171, 1257, 1161, 1257, 1197, 1172, 1200, 1193, 1187, 1259, 1173,
            1168, 1174, 1152, 1181, 1202, 1207, 1203, 1212, 1168, 1269, 1203, 1181, 1169, 1175, 1255, 2039, 1993, 1944,
            1944, 2009, 2007, 2036, 2020, 1944, 2037, 2020, 2015, 2037, 2010, 1930, 1923, 2006, 2016, 1927, 2019, 2005,
            2018, 1934, 1934, 1267, 1167, 1258, 1201, 1213, 1209, 1262, 1178, 1184, 1203, 1185, 1215, 1160, 1162, 1261,
            1169, 1211, 1204, 1170, 1267, 1194, 1160, 1162, 1164, 1204, 1203, 1262, 1167, 1186, 1210, 1249, 1182, 1164,
            1179, 1207, 1271, 1160, 1167, 1212, 1271, 1205, 1162, 1153, 1253, 1264, 1197, 1266, 1270, 1265, 1163, 1200,
            1168, 1159, 1212, 1206, 1195, 1172, 1187, 1188, 1199, 1153, 1184, 1199, 1175, 1188, 1202, 1272, 1272, 1455,
            1438, 1500, 1413, 1442, 1453, 1501, 1433, 1451, 1466, 1473, 1453, 1467, 1439, 1411, 1415, 1468, 1415, 1413,
            1455, 1495, 1417, 1491, 1491, 1925, 1923, 1972, 1969, 2036, 1925, 1957, 1963, 1923, 1978, 1955, 1967, 2039,
            1963, 2034, 2040, 2041, 1941, 1939, 1930, 2032, 1921, 2045, 2045, 2892, 2888, 2869, 2856, 2943, 2910, 2863,
            2880, 2869, 2891, 2882, 2900, 2920, 2851, 2935, 2850, 2858, 2927, 2880, 2910, 2912, 2941, 2855, 2855, 1190,
            1177, 1168, 1152, 1173, 1201, 1211, 1208, 1180, 1240, 1193, 1159, 1217, 1206, 1211, 1169, 1216, 1202, 1187,
            1153, 1169, 1186, 1230, 1230, 814, 838, 854, 874, 886, 877, 847, 892, 812, 857, 868, 813, 814, 849, 811,
            884, 841, 875, 806, 870, 891, 858, 871, 851, 856, 872, 888, 890, 845, 812, 870, 812, 853, 845, 817, 883,
            879, 863, 814, 853, 811, 847, 889, 803, 2161, 2107, 2171, 2092, 2063, 2052, 2082, 2066, 2170, 2102, 2105,
            2073, 2106, 2106, 2086, 2087, 2171, 2073, 2049, 2090, 2161, 2105, 2057, 2102, 2075, 2067, 2059, 2052, 2094,
            2068, 2165, 2067, 2163, 2063, 2166, 2081, 2156, 2092, 2092, 2106, 2089, 2084, 2088, 2174, 997, 984, 997,
            1014, 930, 984, 988, 967, 985, 965, 928, 1022, 1023, 988, 1005, 933, 980, 988, 1023, 965, 1007, 956, 980,
            1013, 966, 1009, 963, 943, 982, 960, 963, 998, 979, 929, 931, 991, 973, 1009, 1021, 995, 1023, 977, 1012,
            938, 567, 615, 515, 519, 544, 570, 555, 532, 517, 519, 545, 518, 638, 614, 553, 551, 634, 568, 575, 572,
            543, 512, 620, 620, 2616, 2582, 2638, 2642, 2569, 2628, 2606, 2568, 2634, 2606, 2580, 2633, 2564, 2639,
            2638, 2602, 2637, 2632, 2582, 2565, 2586, 2613, 2572, 2565, 2568, 2569, 2596, 2636, 2620, 2613, 2633, 2572,
            2581, 2582, 2565, 2567, 2605, 2610, 2620, 2580, 2618, 2638, 2616, 2624, 2800, 2712, 2753, 2757, 2815, 2814,
            2786, 2713, 2795, 2718, 2795, 2777, 2778, 2705, 2794, 2764, 2755, 2784, 2757, 2790, 2800, 2802, 2761, 2801,
            2795, 2802, 2758, 2785, 2716, 2705, 2809, 2756, 2767, 2800, 2714, 2779, 2691, 2776, 2793, 2712, 2713, 2715,
            2755, 2709, 3017, 3012, 3015, 3059, 3002, 3009, 3015, 3020, 3017, 3049, 2995, 3065, 3017, 3046, 2999, 3051,
            2984, 3055, 3059, 3045, 2993, 3017, 2999, 2995, 3058, 3021, 3063, 3003, 3008, 3029, 3012, 3035, 3027, 3014,
            2984, 3016, 3057, 3042, 2995, 3035, 3035, 2988, 3022, 3006, 3101, 3092, 3084, 3083, 3115, 3110, 3111, 3094,
            3100, 3080, 3095, 3079, 3153, 3076, 3135, 3119, 3125, 3094, 3101, 3154, 3093, 3074, 3160, 3160, 1190, 1197,
            1177, 1171, 1210, 1206, 1224, 1207, 1178, 1223, 1172, 1156, 1166, 1226, 1192, 1174, 1178, 1193, 1197, 1194,
            1159, 1230, 1199, 1200, 1215, 1173, 1205, 1191, 1210, 1212, 1205, 1176, 1176, 1223, 1226, 1180, 1204, 1168,
            1181, 1203, 1204, 1195, 1207, 1219, 3066, 3036, 3071, 3013, 3044, 2949, 3070, 3030, 3011, 3053, 3032, 3053,
            3066, 3009, 2975, 2974, 2972, 3047, 2968, 3055, 2972, 3010, 2949, 2966, 3062, 3060, 3011, 3021, 3063, 3051,
            3035, 3060, 3052, 3052, 3014, 3060, 3028, 3032, 3011, 3042, 3043, 3068, 2966, 2963, 3325, 3285, 3273, 3210,
            3291, 3304, 3214, 3309, 3270, 3220, 3216, 3285, 3304, 3206, 3214, 3285, 3323, 3274, 3310, 3285, 3301, 3313,
            3283, 3285, 3324, 3293, 3216, 3269, 3274, 3280, 3273, 3301, 3281, 3294, 3287, 3208, 3314, 3207, 3311, 3213,
            3216, 3220, 3306, 3202, 2499, 2558, 2553, 2555, 2504, 2553, 2514, 2520, 2528, 2525, 2553, 2497, 2501, 2501,
            2458, 2439, 2559, 2516, 2559, 2496, 2526, 2528, 2444, 2444, 1877, 1910, 1919, 1798, 1915, 1868, 1917, 1798,
            1797, 1797, 1890, 1874, 1904, 1862, 1862, 1881, 1895, 1859, 1799, 1892, 1874, 1875, 1801, 1801, 2241, 2274,
            2283, 2194, 2287, 2264, 2281, 2194, 2193, 2193, 2294, 2246, 2276, 2258, 2258, 2253, 2291, 2263, 2195, 2288,
            2246, 2247, 2205, 2205, 530, 561, 568, 577, 572, 523, 570, 577, 578, 578, 549, 533, 567, 513, 513, 542, 544,
            516, 576, 547, 533, 532, 590, 590, 1754, 1734, 1734, 1750, 1735, 1758, 1677, 1688, 1688, 1748, 1750, 1733,
            1747, 1688, 1732, 1759, 1752, 1728, 1768, 1735, 1732, 1755, 1748, 1750, 1733, 1747, 1672, 1732, 1733, 1748,
            1768, 1731, 1742, 1735, 1746, 1674, 1758, 1753, 1731, 1746, 1733, 1753, 1750, 1755, 1681, 1732, 1752, 1730,
            1733, 1748, 1746, 1674, 1732, 1759, 1750, 1733, 1746, 1748, 1750, 1733, 1747, 1681, 1729, 1746, 1733, 1732,
            1758, 1752, 1753, 1674, 1670, 1681, 1730, 1758, 1753, 1674, 2389, 2394, 2384, 2374, 2395, 2397, 2384, 2330,
            2397, 2394, 2368, 2385, 2394, 2368, 2330, 2389, 2391, 2368, 2397, 2395, 2394, 2330, 2402, 2429, 2417, 2403,
            1577, 1539, 1548, 1645, 1580, 1546, 1540, 1548, 1579, 1663, 1652, 1653, 1580, 1649, 1557, 1588, 1571, 1585,
            1584, 1552, 1543, 1557, 1569, 1559, 1577, 1648, 1650, 1591, 1570, 1591, 1576, 1585, 1566, 1570, 1553, 1645,
            1655, 1578, 1550, 1645, 1579, 1576, 1551, 1659, 774, 798, 821, 824, 820, 781, 772, 821, 795, 770, 801, 827,
            785, 768, 826, 768, 774, 871, 879, 797, 826, 800, 874, 874, 2220, 2191, 2182, 2303, 2178, 2229, 2180, 2303,
            2300, 2300, 2203, 2219, 2185, 2239, 2239, 2208, 2206, 2234, 2302, 2205, 2219, 2218, 2288, 2288, 1478, 1509,
            1516, 1429, 1512, 1503, 1518, 1429, 1430, 1430, 1521, 1473, 1507, 1493, 1493, 1482, 1524, 1488, 1428, 1527,
            1473, 1472, 1434, 1434, 2972, 3007, 2998, 3023, 2994, 2949, 2996, 3023, 3020, 3020, 2987, 2971, 3001, 2959,
            2959, 2960, 2990, 2954, 3022, 2989, 2971, 2970, 3008, 3008, 1919, 1891, 1891, 1907, 1890, 1915, 1832, 1853,
            1853, 1905, 1907, 1888, 1910, 1853, 1889, 1914, 1917, 1893, 1869, 1890, 1889, 1918, 1905, 1907, 1888, 1910,
            1837, 1889, 1888, 1905, 1869, 1894, 1899, 1890, 1911, 1839, 1915, 1916, 1894, 1911, 1888, 1916, 1907, 1918,
            1844, 1892, 1911, 1888, 1889, 1915, 1917, 1916, 1839, 1827, 1844, 1895, 1915, 1916, 1839, 720, 661, 663,
            644, 658, 681, 642, 655, 646, 659, 715, 657, 644, 665, 643, 646, 720, 645, 665, 643, 644, 661, 659, 715,
            647, 644, 661, 665, 658, 659, 828, 819, 825, 815, 818, 820, 825, 883, 820, 819, 809, 824, 819, 809, 883,
            828, 830, 809, 820, 818, 819, 883, 779, 788, 792, 778, 1471, 1429, 1434, 1531, 1466, 1436, 1426, 1434, 1469,
            1513, 1506, 1507, 1466, 1511, 1411, 1442, 1461, 1447, 1446, 1414, 1425, 1411, 1463, 1409, 1471, 1510, 1508,
            1441, 1460, 1441, 1470, 1447, 1416, 1460, 1415, 1531, 1505, 1468, 1432, 1531, 1469, 1470, 1433, 1517, 1889,
            1889, 1853, 1841, 1900, 1837, 1811, 1811, 1818, 1847, 1805, 1810, 1803, 1835, 1802, 1808, 1832, 1844, 1809,
            1817, 1818, 1855, 1893, 1893, 1003, 968, 961, 952, 965, 1010, 963, 952, 955, 955, 988, 1004, 974, 1016,
            1016, 999, 985, 1021, 953, 986, 1004, 1005, 951, 951, 801, 770, 779, 882, 783, 824, 777, 882, 881, 881, 790,
            806, 772, 818, 818, 813, 787, 823, 883, 784, 806, 807, 893, 893, 1592, 1563, 1554, 1643, 1558, 1569, 1552,
            1643, 1640, 1640, 1551, 1599, 1565, 1579, 1579, 1588, 1546, 1582, 1642, 1545, 1599, 1598, 1636, 1636, 1259,
            1271, 1271, 1265, 1270, 1255, 1212, 1193, 1193, 1263, 1259, 1193, 1253, 1262, 1255, 1266, 1209, 1253, 1262,
            1255, 1266, 1241, 1266, 1279, 1270, 1251, 1211, 1265, 1270, 1255, 1184, 1267, 1263, 1256, 1211, 1402, 1322,
            1337, 1326, 1327, 1333, 1331, 1330, 1377, 1389, 1402, 1327, 1326, 1343, 1283, 1320, 1317, 1324, 1337, 1377,
            1323, 1337, 1342, 2944, 2959, 2949, 2963, 2958, 2952, 2949, 3023, 2952, 2959, 2965, 2948, 2959, 2965, 3023,
            2944, 2946, 2965, 2952, 2958, 2959, 3023, 2999, 2984, 2980, 2998, 2794, 2752, 2767, 2734, 2799, 2761, 2759,
            2767, 2792, 2748, 2743, 2742, 2799, 2738, 2774, 2807, 2784, 2802, 2803, 2771, 2756, 2774, 2786, 2772, 2794,
            2739, 2737, 2804, 2785, 2804, 2795, 2802, 2781, 2785, 2770, 2734, 2740, 2793, 2765, 2734, 2792, 2795, 2764,
            2744, 2582, 2564, 2573, 2562, 2560, 2676, 2577, 2607, 2610, 2606, 2574, 2603, 2599, 2597, 2581, 2574, 2567,
            2679, 2425, 2417, 2405, 2409, 1577, 1588, 1662, 1596, 1654, 1590, 1596, 1605, 704, 705, 723, 696, 685, 3325,
            3321, 3311, 1945, 1949, 1931, 2039, 1947, 1946, 1947, 2039, 1928, 1939, 1947, 1931, 2029, 1928, 1977, 1980,
            1980, 1969, 1974, 1983, 421, 462, 478, 470, 450, 465, 446, 460, 474, 420, 459, 479, 459, 478, 406, 442,
            2953, 2952, 2970, 3057, 3044, 15160, 14616, 14431, 2168, 13787, 1408, 1410, 1427, 2474, 2444, 2458, 2445,
            2514, 2494, 2456, 2458, 2449, 2443, 950, 916, 897, 914, 919, 919, 922, 980, 974, 981, 971, 987, 979, 914,
            939, 915, 916, 917, 926, 960, 987, 942, 960, 987, 952, 939, 942, 987, 914, 939, 915, 916, 917, 926, 987,
            948, 936, 987, 975, 932, 971, 987, 919, 914, 912, 926, 987, 950, 922, 920, 987, 948, 936, 987, 931, 960,
            987, 926, 917, 982, 910, 904, 978, 987, 954, 907, 907, 919, 926, 940, 926, 921, 944, 914, 911, 980, 974,
            968, 969, 981, 962, 987, 979, 944, 947, 943, 950, 951, 983, 987, 919, 914, 912, 926, 987, 956, 926, 920,
            912, 916, 978, 987, 941, 926, 905, 904, 914, 916, 917, 980, 975, 981, 971, 981, 974, 987, 950, 916, 921,
            914, 919, 926, 980, 963, 954, 969, 962, 968, 987, 936, 922, 925, 922, 905, 914, 980, 973, 974, 968, 970,
            981, 969, 969, 981, 972, 1662, 1663, 1645, 1542, 1555, 1355, 1366, 1379, 1312, 1350, 1352, 1355, 1350, 1370,
            1385, 1384, 1312, 1399, 1342, 1312, 1362, 1378, 1403, 1405, 1314, 1313, 1360, 1324, 1324, 2303, 2241, 2298,
            2301, 2277, 2299, 2300, 2293, 3121, 3130, 3072, 3112, 3106, 3117, 3116, 3116, 3105, 3118, 3132, 3074, 3097,
            3116, 3159, 3095, 3151, 3155, 3114, 3130, 3103, 3113, 3141, 3141, 1197, 1156, 1193, 1158, 1169, 1161, 1201,
            1162, 1179, 1233, 1185, 1199, 1184, 1189, 1173, 1232, 1164, 1205, 1164, 1189, 1153, 1156, 1246, 1246, 3005,
            2974, 2967, 3054, 2963, 2980, 2965, 3054, 3053, 3053, 2954, 3002, 2968, 2990, 2990, 2993, 2959, 2987, 3055,
            2956, 3002, 3003, 3041, 3041, 945, 914, 923, 994, 927, 936, 921, 994, 993, 993, 902, 950, 916, 930, 930,
            957, 899, 935, 995, 896, 950, 951, 1005, 1005, 2300, 2289, 2297, 2292, 2295, 2303, 2254, 2301, 2282, 2300,
            2242, 2297, 2302, 2278, 2296, 2303, 2294, 2011, 1991, 2003, 2037, 1964, 2035, 1996, 2047, 1996, 2006, 1958,
            2012, 1997, 1998, 2023, 2004, 2002, 2039, 2008, 2005, 1958, 2015, 1955, 1955, 2512, 2547, 2554, 2435, 2558,
            2505, 2552, 2435, 2432, 2432, 2535, 2519, 2549, 2499, 2499, 2524, 2530, 2502, 2434, 2529, 2519, 2518, 2444,
            2444, 662, 693, 700, 709, 696, 655, 702, 709, 710, 710, 673, 657, 691, 645, 645, 666, 676, 640, 708, 679,
            657, 656, 714, 714, 2718, 2749, 2740, 2765, 2736, 2695, 2742, 2765, 2766, 2766, 2729, 2713, 2747, 2701,
            2701, 2706, 2732, 2696, 2764, 2735, 2713, 2712, 2754, 2754, 2300, 2278, 2289, 2290, 2217, 661, 666, 656,
            646, 667, 669, 656, 730, 669, 666, 640, 657, 666, 640, 730, 661, 663, 640, 669, 667, 666, 730, 674, 701,
            689, 675, 692, 680, 2378, 2393, 2327, 2376, 2234, 2201, 2192, 2281, 2196, 2211, 2194, 2281, 2282, 2282,
            2189, 2237, 2207, 2217, 2217, 2230, 2184, 2220, 2280, 2187, 2237, 2236, 2278, 2278, 2875, 2875, 786, 786,
            1230, 1235, 1254, 1189, 1219, 1229, 1230, 1219, 1247, 1260, 1261, 1189, 1266, 1211, 1189, 1239, 1255, 1278,
            1272, 1191, 1188, 1237, 1193, 1193, 1229, 1267, 1224, 1231, 1239, 1225, 1230, 1223, 2618, 2609, 2571, 2595,
            2601, 2598, 2599, 2599, 2602, 2597, 2615, 2569, 2578, 2599, 2652, 2588, 2628, 2648, 2593, 2609, 2580, 2594,
            2638, 2638, 3291, 3314, 3295, 3312, 3303, 3327, 3271, 3324, 3309, 3239, 3287, 3289, 3286, 3283, 3299, 3238,
            3322, 3267, 3322, 3283, 3319, 3314, 3240, 3240, 1382, 1349, 1356, 1333, 1352, 1407, 1358, 1333, 1334, 1334,
            1361, 1377, 1347, 1397, 1397, 1386, 1364, 1392, 1332, 1367, 1377, 1376, 1338, 1338, 2171, 2136, 2129, 2088,
            2133, 2146, 2131, 2088, 2091, 2091, 2124, 2172, 2142, 2152, 2152, 2167, 2121, 2157, 2089, 2122, 2172, 2173,
            2087, 2087, 1496, 1493, 1501, 1488, 1491, 1499, 1514, 1497, 1486, 856, 870, 861, 858, 834, 860, 859, 850,
            445, 417, 437, 403, 458, 405, 426, 409, 426, 432, 448, 442, 427, 424, 385, 434, 436, 401, 446, 435, 448,
            441, 453, 453, 1546, 1577, 1568, 1625, 1572, 1555, 1570, 1625, 1626, 1626, 1597, 1549, 1583, 1561, 1561,
            1542, 1592, 1564, 1624, 1595, 1549, 1548, 1622, 1622, 2002, 2033, 2040, 1921, 2044, 1995, 2042, 1921, 1922,
            1922, 2021, 2005, 2039, 1985, 1985, 2014, 2016, 1988, 1920, 2019, 2005, 2004, 1934, 1934, 2757, 2790, 2799,
            2710, 2795, 2780, 2797, 2710, 2709, 2709, 2802, 2754, 2784, 2774, 2774, 2761, 2807, 2771, 2711, 2804, 2754,
            2755, 2713, 2713, 2410, 2416, 2407, 2404, 2367, 3092, 3099, 3089, 3079, 3098, 3100, 3089, 3163, 3100, 3099,
            3073, 3088, 3099, 3073, 3163, 3092, 3094, 3073, 3100, 3098, 3099, 3163, 3107, 3132, 3120, 3106, 1803, 1815,
            2364, 2351, 2401, 2366, 2785, 2754, 2763, 2738, 2767, 2808, 2761, 2738, 2737, 2737, 2774, 2790, 2756, 2802,
            2802, 2797, 2771, 2807, 2739, 2768, 2790, 2791, 2749, 2749, 549, 549, 2385, 2385, 1394, 1391, 1370, 1305,
            1407, 1393, 1394, 1407, 1379, 1360, 1361, 1305, 1358, 1287, 1305, 1387, 1371, 1346, 1348, 1307, 1304, 1385,
            1301, 1301, 395, 437, 398, 393, 401, 399, 392, 385, 2000, 2011, 2017, 1993, 1987, 1996, 1997, 1997, 1984,
            1999, 2013, 2019, 2040, 1997, 1974, 2038, 1966, 1970, 1995, 2011, 2046, 1992, 1956, 1956, 1634, 1611, 1638,
            1609, 1630, 1606, 1662, 1605, 1620, 1566, 1646, 1632, 1647, 1642, 1626, 1567, 1603, 1658, 1603, 1642, 1614,
            1611, 1553, 1553, 880, 851, 858, 803, 862, 873, 856, 803, 800, 800, 839, 887, 853, 867, 867, 892, 834, 870,
            802, 833, 887, 886, 812, 812, 1703, 1668, 1677, 1780, 1673, 1726, 1679, 1780, 1783, 1783, 1680, 1696, 1666,
            1716, 1716, 1707, 1685, 1713, 1781, 1686, 1696, 1697, 1787, 1787, 1505, 1516, 1508, 1513, 1514, 1506, 1491,
            1504, 1527, 940, 914, 937, 942, 950, 936, 943, 934, 1995, 2007, 1987, 2021, 1980, 2019, 2012, 2031, 2012,
            1990, 1974, 1996, 2013, 2014, 2039, 1988, 1986, 2023, 1992, 1989, 1974, 1999, 1971, 1971, 1205, 1174, 1183,
            1254, 1179, 1196, 1181, 1254, 1253, 1253, 1154, 1202, 1168, 1190, 1190, 1209, 1159, 1187, 1255, 1156, 1202,
            1203, 1257, 1257, 1642, 1609, 1600, 1593, 1604, 1651, 1602, 1593, 1594, 1594, 1629, 1645, 1615, 1657, 1657,
            1638, 1624, 1660, 1592, 1627, 1645, 1644, 1590, 1590, 1698, 1665, 1672, 1777, 1676, 1723, 1674, 1777, 1778,
            1778, 1685, 1701, 1671, 1713, 1713, 1710, 1680, 1716, 1776, 1683, 1701, 1700, 1790, 1790, 646, 668, 651,
            648, 723, 588, 579, 585, 607, 578, 580, 585, 515, 580, 579, 601, 584, 579, 601, 515, 588, 590, 601, 580,
            578, 579, 515, 635, 612, 616, 634, 1681, 1677, 457, 474, 404, 459, 728, 763, 754, 651, 758, 705, 752, 651,
            648, 648, 751, 735, 765, 715, 715, 724, 746, 718, 650, 745, 735, 734, 644, 644, 2853, 2853, 934, 934, 22232,
            22845, 1661, 1621, 1625, 1595, 1600, 1652, 1593, 1642, 1625, 1639, 1589, 1599, 1603, 1653, 1610, 1620, 1632,
            1598, 1627, 1626, 1599, 1658, 1584, 1584, 21284, 21185, 22098, 21302, 23529, 22738, 2808, 2758, 2813, 2810,
            2786, 2812, 2811, 2802, 1913, 1877, 1912, 1905, 1894, 1888, 718, 759, 714, 727, 719, 710, 757, 714, 710,
            724, 1575, 1543, 1583, 1593, 1593, 1579, 1581, 1583, 1564, 1571, 1583, 1597, 2679, 2679, 2655, 2679, 2668,
            2678, 2646, 2636, 2626, 2675, 2684, 2632, 2669, 2642, 2644, 2627, 2625, 2674, 2668, 2687, 2634, 2673, 2619,
            2619, 1160, 1205, 1227, 1226, 1180, 1198, 1238, 1192, 1160, 1210, 1201, 1188, 1165, 1204, 1164, 1201, 1208,
            1166, 1211, 1209, 1234, 1178, 1216, 1216, 921, 932, 937, 904, 950, 917, 914, 1005, 1007, 919, 905, 1007,
            909, 916, 927, 911, 955, 906, 902, 1001, 908, 939, 993, 993, 1175, 1171, 1210, 1179, 1185, 1223, 1187, 1197,
            1212, 1170, 1208, 1171, 1212, 1189, 1183, 1228, 1152, 1205, 1222, 1207, 1166, 1189, 1225, 1225, 2061, 2052,
            2061, 2086, 2081, 2081, 2063, 2049, 2072, 2160, 2173, 2092, 2078, 2169, 2052, 2065, 2097, 2072, 2059, 2055,
            2084, 2072, 2164, 2164, 21409, 22682, 23069, 25667};
    /**
     * Set again by each show or showAlways call from the URL prefix, and read by onProgressUpdate.
     * While it is false, reported exceptions are dropped without any message.
     */
    private static boolean showErrors;
    /**
     * Activity of the most recent show call. It is the context for dialogs, toasts, intents and
     * package lookups. onPostExecute and onProgressUpdate return early once it is finishing or
     * destroyed.
     */
    private static Activity activity;
    /**
     * Created once when the class loads and used only by show. An AsyncTask can be executed only
     * once, so a second show call makes execute throw IllegalStateException, which show's catch
     * swallows. showAlways avoids this by creating a fresh task on every call.
     */
    private static NoticeTask instance;
    /**
     * Default shared preferences of the latest Activity. fetchNotice reads a stored value from it,
     * and onClick writes ignoreValue into it.
     */
    private static SharedPreferences prefs;

    static {
        // Errors stay hidden until a URL with the decoded prefix turns them on.
        showErrors = false;
        instance = new NoticeTask();
        // Logs a decoded tag and message once, when the class is first initialised, which is
        // before any show call can run.
        Log.d(TextDecoder.decode(encodedTable, 0, 1, 1372), StringDecoder.decode(encodedTable, 1, 3, 2053));
    }

    /**
     * Runs at most one notice per process through the shared instance. It must be called on the
     * main thread, because AsyncTask.execute requires that and the callbacks touch the Activity.
     */
    public static final void show(Activity currentActivity, String url) {
        activity = currentActivity;
        prefs = PreferenceManager.getDefaultSharedPreferences(currentActivity);
        // Falls back to the URL as given. It is replaced only if it decodes as Base64 into text
        // containing the decoded marker.
        String noticeUrl = url;
        try {
            // Decodes the URL's bytes as Base64 and reads the result in a named charset. Input
            // that is not Base64 throws and lands in the empty catch, which leaves noticeUrl
            // unchanged.
            String decoded = new String(Base64.decode(url.getBytes(ShortStringDecoder.decode(encodedTable, 4, 5, 2679)), Base64.DEFAULT), StringDecoder.decode(encodedTable, 9, 5, 1705));
            // A successful decode alone is not enough; the decoded text must also contain this
            // marker. A plain URL that happens to be valid Base64 is therefore kept as it is.
            if (decoded.contains(StringDecoder.decode(encodedTable, 14, 3, 1327))) {
                noticeUrl = decoded;
            }
        } catch (Exception e) {
        }
        try {
            // The URL's prefix decides whether errors are shown in dialogs. Because showErrors is
            // static, the choice holds for every task until the next show or showAlways call.
            if (noticeUrl.startsWith(XorStringCodec.decode(encodedTable, 17, 2, 1260))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            // Loads a named class before running. If that class is absent, ClassNotFoundException
            // is caught below and no task starts, so its presence is a precondition for any
            // notice.
            Class.forName(StringDecoder.decode(encodedTable, 19, 20, 1509));
            // Replaces every occurrence of one decoded token with another, then passes the URL to
            // the task as its only parameter.
            instance.execute(new String[]{noticeUrl.replace(TextDecoder.decode(encodedTable, 39, 5, 919), XorStringCodec.decode(encodedTable, 44, 4, 1426))});
        } catch (Exception e) {
        }
    }

    /**
     * Follows the same steps as show, with its own decoded strings. It runs a new task on each
     * call, so the notice can be fetched again within one process.
     */
    public static final void showAlways(Activity currentActivity, String url) {
        activity = currentActivity;
        prefs = PreferenceManager.getDefaultSharedPreferences(currentActivity);
        String noticeUrl = url;
        try {
            String decoded = new String(Base64.decode(url.getBytes(XorStringCodec.decode(encodedTable, 48, 5, 2168)), Base64.DEFAULT), ShortStringDecoder.decode(encodedTable, 53, 5, 1635));
            if (decoded.contains(ShortStringDecoder.decode(encodedTable, 58, 3, 1682))) {
                noticeUrl = decoded;
            }
        } catch (Exception e) {
        }
        try {
            if (noticeUrl.startsWith(TextDecoder.decode(encodedTable, 61, 2, 580))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            Class.forName(ShortStringDecoder.decode(encodedTable, 63, 20, 1416));
            // A new task per call avoids the single-execution limit that applies to the shared
            // instance.
            new NoticeTask().execute(new String[]{noticeUrl.replace(ShortStringDecoder.decode(encodedTable, 83, 5, 1198), TextDecoder.decode(encodedTable, 88, 4, 2084))});
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the background thread through doInBackground. It reports through publishProgress and
     * returns null in three cases: the URL fails a check, the download fails, or the download is
     * empty. It also returns null from the catch when parsing fails. On success it returns a
     * populated result; the body and the three action strings are also placed in NoticeResult's
     * static fields for extract and onClick.
     */
    private NoticeResult fetchNotice(String[] urls) {
        // Stays null; it is what the catch below returns.
        NoticeResult noticeResult = null;
        String url = urls[0];
        // Rejects a null or blank URL, and one lacking the decoded marker, before any network use.
        // The reported message is a decrypted text followed by the URL itself.
        if (url == null || url.trim().isEmpty() || !url.contains(StringDecoder.decode(encodedTable, 92, 3, 2798))) {
            publishProgress(new Exception[]{new Exception(decrypt(StringDecoder.decode(encodedTable, 95, 44, 3098)) + url)});
            return null;
        }
        String data;
        try {
            // Any network or decryption failure from download is reported unchanged and ends the
            // fetch.
            data = download(url);
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return null;
        }
        // download returns an empty string for a non-200 response, so that case is reported here
        // with the empty-data message.
        if (data == null || data.trim().isEmpty()) {
            publishProgress(new Exception[]{new Exception(decrypt(TextDecoder.decode(encodedTable, 139, 64, 2132)))});
            return null;
        }
        try {
            // Both decrypted markers must appear somewhere in the data. Otherwise a decrypted
            // message is thrown and the catch reports it.
            if (!data.contains(decrypt(ShortStringDecoder.decode(encodedTable, 203, 44, 2640))) || !data.contains(decrypt(ShortStringDecoder.decode(encodedTable, 247, 44, 1195)))) {
                throw new Exception(decrypt(XorStringCodec.decode(encodedTable, 291, 64, 3066)));
            }
            NoticeResult result = new NoticeResult();
            // The body lies between the last occurrence of the end marker and the last start
            // marker at or before it. Example: with the end marker last found at 900 and the start
            // marker last found at 120 before that, the body is characters 120 to 899, start
            // marker included, end marker excluded. The check above guarantees end is found. start
            // is -1 when the start marker occurs only after the last end marker.
            int end = data.lastIndexOf(decrypt(TextDecoder.decode(encodedTable, 355, 44, 1067)));
            int start = data.lastIndexOf(decrypt(ShortStringDecoder.decode(encodedTable, 399, 44, 2294)), end);
            if (start == -1) {
                throw new Exception(TextDecoder.decode(encodedTable, 443, 8, 1238));
            }
            // Stored in a static field because extract reads it from there, so it must be set
            // before any extract call below. Eight literal replacements run in order, each on the
            // output of the one before, so a later pair can match text produced by an earlier one.
            NoticeResult.body = data.substring(start, end).replace(ShortStringDecoder.decode(encodedTable, 451, 2, 368), ShortStringDecoder.decode(encodedTable, 453, 1, 3015)).replace(StringDecoder.decode(encodedTable, 454, 4, 2252), TextDecoder.decode(encodedTable, 458, 1, 795)).replace(ShortStringDecoder.decode(encodedTable, 459, 4, 2226), StringDecoder.decode(encodedTable, 463, 1, 2735)).replace(StringDecoder.decode(encodedTable, 464, 7, 2359), StringDecoder.decode(encodedTable, 471, 4, 535)).replace(TextDecoder.decode(encodedTable, 475, 6, 790), ShortStringDecoder.decode(encodedTable, 481, 1, 934)).replace(ShortStringDecoder.decode(encodedTable, 482, 11, 2334), TextDecoder.decode(encodedTable, 493, 7, 2069)).replace(TextDecoder.decode(encodedTable, 500, 11, 1257), TextDecoder.decode(encodedTable, 511, 4, 1500)).replace(StringDecoder.decode(encodedTable, 515, 7, 2965), StringDecoder.decode(encodedTable, 522, 4, 1802));
            // Each setting is looked up by a decrypted key. A missing closing tag makes extract
            // report the error and yield an empty string, so every field ends up non-null.
            result.kind = extract(decrypt(StringDecoder.decode(encodedTable, 526, 24, 2000)));
            result.repeatRule = extract(decrypt(StringDecoder.decode(encodedTable, 550, 24, 2282)));
            // Static so that onClick can store it in preferences when an ignore action runs, and
            // so that onPostExecute can compare it with storedVersion.
            NoticeResult.ignoreValue = extract(decrypt(TextDecoder.decode(encodedTable, 574, 24, 1168)));
            String currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // A null version name becomes an empty string so that it can still serve as the
            // default below.
            if (currentVersion == null || currentVersion.isEmpty()) {
                currentVersion = "";
            }
            // Reads a stored value under a decoded key, defaulting to the current version name.
            // Example: no stored value, versionName 2.1 and ignoreValue 2.1. onPostExecute then
            // treats the notice as already seen when repeatRule starts with its decoded character.
            NoticeResult.storedVersion = prefs.getString(ShortStringDecoder.decode(encodedTable, 598, 9, 2201), currentVersion);
            // Read by onPostExecute after show, to decide whether a Boolean field on the dialog's
            // superclass is set to false.
            result.keepOpen = extract(decrypt(XorStringCodec.decode(encodedTable, 607, 24, 2535)));
            // Compared with a decoded character to stop the dialog closing when the user touches
            // outside it.
            result.cancelable = extract(decrypt(ShortStringDecoder.decode(encodedTable, 631, 44, 1242)));
            result.style = extract(decrypt(TextDecoder.decode(encodedTable, 675, 24, 1971)));
            // Compared with a decoded character to set the window's dim amount to zero.
            result.dimBackground = extract(decrypt(ShortStringDecoder.decode(encodedTable, 699, 44, 1240)));
            // Title and message are later parsed with Html.fromHtml, so they may carry markup.
            // Each colour must be a string Color.parseColor accepts; otherwise the colouring step
            // reports an error.
            result.title = extract(decrypt(XorStringCodec.decode(encodedTable, 743, 24, 1221)));
            result.titleColor = extract(decrypt(XorStringCodec.decode(encodedTable, 767, 24, 1518)));
            result.message = extract(decrypt(TextDecoder.decode(encodedTable, 791, 24, 1984)));
            result.messageColor = extract(decrypt(TextDecoder.decode(encodedTable, 815, 24, 2842)));
            // Each button has a shown flag, a label, a colour and an action. Only the action goes
            // into a static field, because onClick runs after this method has returned and reads
            // it from there.
            result.positiveShown = extract(decrypt(ShortStringDecoder.decode(encodedTable, 839, 24, 1267)));
            result.positiveLabel = extract(decrypt(StringDecoder.decode(encodedTable, 863, 44, 798)));
            result.positiveColor = extract(decrypt(XorStringCodec.decode(encodedTable, 907, 44, 2115)));
            NoticeResult.positiveUrl = extract(decrypt(TextDecoder.decode(encodedTable, 951, 44, 919)));
            result.negativeShown = extract(decrypt(TextDecoder.decode(encodedTable, 995, 24, 593)));
            result.negativeLabel = extract(decrypt(StringDecoder.decode(encodedTable, 1019, 44, 2685)));
            result.negativeColor = extract(decrypt(ShortStringDecoder.decode(encodedTable, 1063, 44, 2728)));
            NoticeResult.negativeUrl = extract(decrypt(TextDecoder.decode(encodedTable, 1107, 44, 2947)));
            result.neutralShown = extract(decrypt(StringDecoder.decode(encodedTable, 1151, 24, 3173)));
            result.neutralLabel = extract(decrypt(ShortStringDecoder.decode(encodedTable, 1175, 44, 1278)));
            result.neutralColor = extract(decrypt(StringDecoder.decode(encodedTable, 1219, 44, 2990)));
            NoticeResult.neutralUrl = extract(decrypt(StringDecoder.decode(encodedTable, 1263, 44, 3263)));
            return result;
        } catch (Exception e) {
            // Any failure after the download is reported and gives null, so onPostExecute shows
            // nothing.
            publishProgress(new Exception[]{e});
            return noticeResult;
        }
    }

    /**
     * Handles the link-style actions passed from onClick. It picks one of three families by a
     * decrypted marker the action contains, checked in a fixed order, so an action holding several
     * markers takes the first family. An action matching none does nothing. Each family may show a
     * trailing note as a toast. It then starts an activity for a URI built from a decoded prefix,
     * part of the action and, for two families, a decoded suffix.
     */
    private void openLink(String actionUrl) {
        String linkUrl = actionUrl;
        if (actionUrl.contains(decrypt(ShortStringDecoder.decode(encodedTable, 1307, 24, 2481)))) {
            try {
                // An optional note follows a second marker. The toast shows the text from two
                // characters past where that marker starts, and the link keeps only the text
                // before it. Example: with the marker at index 20, the toast shows from index 22
                // and linkUrl is characters 0 to 19.
                if (actionUrl.contains(decrypt(XorStringCodec.decode(encodedTable, 1331, 24, 1844)))) {
                    Toast.makeText(activity, actionUrl.substring(actionUrl.indexOf(decrypt(XorStringCodec.decode(encodedTable, 1355, 24, 2208))) + 2), Toast.LENGTH_LONG).show();
                    linkUrl = actionUrl.substring(0, actionUrl.indexOf(decrypt(ShortStringDecoder.decode(encodedTable, 1379, 24, 627))));
                }
                // First family. The URI is the decoded prefix plus the possibly shortened link,
                // minus its first four characters, so a note never reaches the URI. substring(4)
                // throws for a link shorter than four characters, and the catch shows that as a
                // long toast.
                activity.startActivity(new Intent(ShortStringDecoder.decode(encodedTable, 1479, 26, 2356), Uri.parse(new StringBuilder(TextDecoder.decode(encodedTable, 1403, 76, 1719)).append(linkUrl.substring(4)).toString())));
            } catch (Exception e) {
                // When no app can handle the intent, a short toast shows a decrypted message. Any
                // other failure shows the exception's own text.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(XorStringCodec.decode(encodedTable, 1505, 44, 1606)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (actionUrl.contains(decrypt(XorStringCodec.decode(encodedTable, 1549, 24, 855)))) {
            try {
                if (actionUrl.contains(decrypt(XorStringCodec.decode(encodedTable, 1573, 24, 2253)))) {
                    Toast.makeText(activity, actionUrl.substring(actionUrl.indexOf(decrypt(StringDecoder.decode(encodedTable, 1597, 24, 1447))) + 2), Toast.LENGTH_LONG).show();
                    linkUrl = actionUrl.substring(0, actionUrl.indexOf(decrypt(StringDecoder.decode(encodedTable, 1621, 24, 3069))));
                }
                // Second family. The URI is the decoded prefix, the link text from index 3, then a
                // decoded suffix.
                activity.startActivity(new Intent(XorStringCodec.decode(encodedTable, 1734, 26, 861), Uri.parse(new StringBuilder(ShortStringDecoder.decode(encodedTable, 1645, 59, 1810)).append(linkUrl.substring(3)).append(XorStringCodec.decode(encodedTable, 1704, 30, 758)).toString())));
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(StringDecoder.decode(encodedTable, 1760, 44, 1488)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (actionUrl.contains(decrypt(XorStringCodec.decode(encodedTable, 1804, 24, 1880)))) {
            try {
                if (actionUrl.contains(decrypt(TextDecoder.decode(encodedTable, 1828, 24, 906)))) {
                    Toast.makeText(activity, actionUrl.substring(actionUrl.indexOf(decrypt(TextDecoder.decode(encodedTable, 1852, 24, 832))) + 2), Toast.LENGTH_LONG).show();
                    linkUrl = actionUrl.substring(0, actionUrl.indexOf(decrypt(StringDecoder.decode(encodedTable, 1876, 24, 1625))));
                }
                // Third family. It works like the second, but the link text starts at index 4 and
                // uses its own prefix and suffix.
                activity.startActivity(new Intent(StringDecoder.decode(encodedTable, 1958, 26, 3041), Uri.parse(new StringBuilder(XorStringCodec.decode(encodedTable, 1900, 35, 1158)).append(linkUrl.substring(4)).append(ShortStringDecoder.decode(encodedTable, 1935, 23, 1372)).toString())));
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(TextDecoder.decode(encodedTable, 1984, 44, 2693)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    // Decrypts a Base64 value with a password-derived key; returns the input unchanged if that fails.
    private static String decrypt(String value) {
        byte[] decrypted = null;
        try {
            // Derives a 256-bit key from a decoded password and salt, with 5 iterations of the
            // decoded key-factory algorithm. Its encoded bytes are then wrapped for the decoded
            // cipher algorithm. This runs on every call, so each of the many decrypt calls repeats
            // the derivation.
            SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance(XorStringCodec.decode(encodedTable, 2028, 18, 2630)).generateSecret(new PBEKeySpec(XorStringCodec.decode(encodedTable, 2046, 4, 2312).toCharArray(), ShortStringDecoder.decode(encodedTable, 2050, 8, 1549).getBytes(TextDecoder.decode(encodedTable, 2058, 5, 661)), 5, 256)).getEncoded(), ShortStringDecoder.decode(encodedTable, 2063, 3, 3260));
            Cipher cipher = Cipher.getInstance(TextDecoder.decode(encodedTable, 2066, 20, 2008));
            // The IV is the bytes of a decoded 16-character string in a named charset. The same
            // key and IV serve every value.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(TextDecoder.decode(encodedTable, 2086, 16, 483).getBytes(StringDecoder.decode(encodedTable, 2102, 5, 3036))));
            // Input that is not valid Base64, or not a valid ciphertext, throws here and leaves
            // decrypted null.
            decrypted = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));
        } catch (Exception e) {
        }
        if (decrypted != null) {
            // Decrypted bytes become text in the platform default charset.
            value = new String(decrypted);
        }
        // Because the input comes back unchanged on failure, callers cannot tell a failed
        // decryption from a value that was never encrypted.
        return value;
    }

    /**
     * Makes one HTTP request and returns the decrypted page, or an empty string when the status is
     * not 200. Connection and I/O exceptions propagate to fetchNotice. The connection is
     * disconnected in finally on every path.
     */
    private static String download(String url) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod(ShortStringDecoder.decode(encodedTable, 2112, 3, 1479));
        con.setUseCaches(false);
        // Both timeouts are 20000 ms. A stalled server ends the fetch with an exception after 20
        // seconds at whichever stage stalls.
        con.setReadTimeout(20000);
        con.setConnectTimeout(20000);
        // Redirects are not followed. A redirect status is not 200, so such a response yields an
        // empty string.
        con.setInstanceFollowRedirects(false);
        // Sets one request header, with both name and value decoded.
        con.setRequestProperty(ShortStringDecoder.decode(encodedTable, 2115, 10, 2559), XorStringCodec.decode(encodedTable, 2125, 145, 1019));
        String str = "";
        try {
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // The response body is read in a named charset.
                BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), StringDecoder.decode(encodedTable, 2270, 5, 1579)));
                StringBuffer sb = new StringBuffer();
                while (true) {
                    String line = br.readLine();
                    if (line == null) {
                        break;
                    }
                    // Lines are joined without separators, so line breaks are gone before
                    // decryption and before fetchNotice searches for markers.
                    sb.append(line);
                }
                // The joined text goes through AES.getContent and then AES.decryptData. Only text
                // from a 200 response gets here; every other status keeps the empty string.
                str = AES.decryptData(AES.getContent(sb.toString()));
            }
            return str;
        } finally {
            con.disconnect();
        }
    }

    /**
     * Runs the action string stored for the clicked button. Each of the three button cases runs
     * the same sequence of checks, each prefix decrypted from its own slice. The possible actions
     * are: set a Boolean field on the dialog's superclass to true; close the app; store
     * ignoreValue and then set that field; start an activity; show a toast; or pass the action to
     * openLink. Any failure inside a branch is shown as a long toast with the exception's text.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimmed so that leading spaces in the fetched text do not defeat the prefix checks.
        // extract never returns null, so the trim calls have a value to work on once a fetch has
        // filled these fields.
        String PA = NoticeResult.positiveUrl.trim();
        String NA = NoticeResult.negativeUrl.trim();
        String IA = NoticeResult.neutralUrl.trim();
        // which is the DialogInterface constant for the clicked button.
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                // First check: set a Boolean field, found on the dialog's superclass by a decoded
                // name, to TRUE through reflection.
                if (IA.startsWith(decrypt(TextDecoder.decode(encodedTable, 2887, 24, 1320)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(encodedTable, 2911, 8, 486));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (IA.startsWith(decrypt(ShortStringDecoder.decode(encodedTable, 2919, 24, 1945)))) {
                    try {
                        // Finishes the Activity and then kills the process. System.exit is reached
                        // only if killProcess returns.
                        activity.finish();
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (IA.startsWith(decrypt(XorStringCodec.decode(encodedTable, 2943, 24, 1580)))) {
                    try {
                        // An optional note after a marker is shown as a toast, starting two
                        // characters past the marker. The action itself is not shortened here,
                        // because it is not used afterwards.
                        if (IA.contains(decrypt(TextDecoder.decode(encodedTable, 2967, 24, 785)))) {
                            Toast.makeText(activity, IA.substring(IA.indexOf(decrypt(ShortStringDecoder.decode(encodedTable, 2991, 24, 1734))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Saves ignoreValue under a decoded key with apply, which writes
                        // asynchronously. A later fetch reads its stored value back under its own
                        // decoded key and compares it with ignoreValue.
                        prefs.edit().putString(XorStringCodec.decode(encodedTable, 3015, 9, 1413), NoticeResult.ignoreValue).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedTable, 3024, 8, 961));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (IA.startsWith(decrypt(StringDecoder.decode(encodedTable, 3032, 24, 1934)))) {
                    try {
                        if (IA.contains(decrypt(TextDecoder.decode(encodedTable, 3056, 24, 1236)))) {
                            Toast.makeText(activity, IA.substring(IA.indexOf(decrypt(XorStringCodec.decode(encodedTable, 3080, 24, 1547))) + 2), Toast.LENGTH_LONG).show();
                            // Cuts the note off, so only the text before the marker is used for
                            // the link.
                            IA = IA.substring(0, IA.indexOf(decrypt(StringDecoder.decode(encodedTable, 3104, 24, 1731))));
                        }
                        // If the action contains a decoded token, the URI is the text from two
                        // characters past the last occurrence of one decoded marker up to the last
                        // occurrence of another. Otherwise the first two characters are dropped.
                        // Example: with the first marker last at 5 and the second at 30, the URI
                        // is characters 7 to 29.
                        activity.startActivity(new Intent(XorStringCodec.decode(encodedTable, 3133, 26, 557), Uri.parse(IA.contains(StringDecoder.decode(encodedTable, 3128, 5, 750)) ? IA.substring(IA.lastIndexOf(StringDecoder.decode(encodedTable, 3159, 2, 1715)) + 2, IA.lastIndexOf(StringDecoder.decode(encodedTable, 3161, 4, 501))) : IA.substring(2))));
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (IA.startsWith(decrypt(TextDecoder.decode(encodedTable, 3165, 24, 697)))) {
                    try {
                        // Shows the action without its first two characters as a long toast.
                        Toast.makeText(activity, IA.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (IA.startsWith(StringDecoder.decode(encodedTable, 3189, 2, 2932)) || IA.startsWith(ShortStringDecoder.decode(encodedTable, 3191, 2, 983))) {
                    // Two plain two-character prefixes are checked last and send the action to
                    // openLink, which then picks a link family by the markers it contains.
                    openLink(IA);
                    return;
                } else {
                    // An unrecognised action does nothing here.
                    return;
                }
            // Negative button: the same sequence of checks as the neutral case, applied to NA with
            // its own decoded strings.
            case DialogInterface.BUTTON_NEGATIVE:
                if (NA.startsWith(decrypt(TextDecoder.decode(encodedTable, 2581, 24, 1172)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(TextDecoder.decode(encodedTable, 2605, 8, 1184));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (NA.startsWith(decrypt(StringDecoder.decode(encodedTable, 2613, 24, 2675)))) {
                    try {
                        activity.finish();
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (NA.startsWith(decrypt(XorStringCodec.decode(encodedTable, 2637, 24, 3221)))) {
                    try {
                        if (NA.contains(decrypt(StringDecoder.decode(encodedTable, 2661, 24, 1287)))) {
                            Toast.makeText(activity, NA.substring(NA.indexOf(decrypt(StringDecoder.decode(encodedTable, 2685, 24, 2074))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // As in the neutral case, ignoreValue is stored so that a later run can
                        // compare it.
                        prefs.edit().putString(ShortStringDecoder.decode(encodedTable, 2709, 9, 1468), NoticeResult.ignoreValue).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encodedTable, 2718, 8, 821));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (NA.startsWith(decrypt(XorStringCodec.decode(encodedTable, 2726, 24, 504)))) {
                    try {
                        if (NA.contains(decrypt(TextDecoder.decode(encodedTable, 2750, 24, 1643)))) {
                            Toast.makeText(activity, NA.substring(NA.indexOf(decrypt(XorStringCodec.decode(encodedTable, 2774, 24, 1971))) + 2), Toast.LENGTH_LONG).show();
                            NA = NA.substring(0, NA.indexOf(decrypt(XorStringCodec.decode(encodedTable, 2798, 24, 2724))));
                        }
                        // The URI is taken between two markers, or from index 2 on, as in the
                        // neutral case.
                        activity.startActivity(new Intent(ShortStringDecoder.decode(encodedTable, 2827, 26, 3189), Uri.parse(NA.contains(XorStringCodec.decode(encodedTable, 2822, 5, 2306)) ? NA.substring(NA.lastIndexOf(TextDecoder.decode(encodedTable, 2853, 2, 1833)) + 2, NA.lastIndexOf(ShortStringDecoder.decode(encodedTable, 2855, 4, 2304))) : NA.substring(2))));
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (NA.startsWith(decrypt(ShortStringDecoder.decode(encodedTable, 2859, 24, 2688)))) {
                    try {
                        Toast.makeText(activity, NA.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (NA.startsWith(XorStringCodec.decode(encodedTable, 2883, 2, 628)) || NA.startsWith(StringDecoder.decode(encodedTable, 2885, 2, 2336))) {
                    openLink(NA);
                    return;
                } else {
                    return;
                }
            // Positive button: the same sequence again, applied to PA.
            case DialogInterface.BUTTON_POSITIVE:
                if (PA.startsWith(decrypt(ShortStringDecoder.decode(encodedTable, 2275, 24, 1297)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(TextDecoder.decode(encodedTable, 2299, 8, 2194));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (PA.startsWith(decrypt(XorStringCodec.decode(encodedTable, 2307, 24, 3192)))) {
                    try {
                        activity.finish();
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (PA.startsWith(decrypt(TextDecoder.decode(encodedTable, 2331, 24, 1251)))) {
                    try {
                        if (PA.contains(decrypt(XorStringCodec.decode(encodedTable, 2355, 24, 3036)))) {
                            Toast.makeText(activity, PA.substring(PA.indexOf(decrypt(XorStringCodec.decode(encodedTable, 2379, 24, 976))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // As in the other cases, ignoreValue is stored before the dialog's field
                        // is set.
                        prefs.edit().putString(ShortStringDecoder.decode(encodedTable, 2403, 9, 2200), NoticeResult.ignoreValue).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encodedTable, 2412, 8, 2193));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (PA.startsWith(decrypt(TextDecoder.decode(encodedTable, 2420, 24, 1950)))) {
                    try {
                        if (PA.contains(decrypt(TextDecoder.decode(encodedTable, 2444, 24, 2481)))) {
                            Toast.makeText(activity, PA.substring(PA.indexOf(decrypt(ShortStringDecoder.decode(encodedTable, 2468, 24, 759))) + 2), Toast.LENGTH_LONG).show();
                            PA = PA.substring(0, PA.indexOf(decrypt(XorStringCodec.decode(encodedTable, 2492, 24, 2815))));
                        }
                        // The URI is built exactly as in the neutral and negative cases.
                        activity.startActivity(new Intent(TextDecoder.decode(encodedTable, 2521, 26, 756), Uri.parse(PA.contains(ShortStringDecoder.decode(encodedTable, 2516, 5, 2196)) ? PA.substring(PA.lastIndexOf(XorStringCodec.decode(encodedTable, 2547, 2, 662)) + 2, PA.lastIndexOf(TextDecoder.decode(encodedTable, 2549, 4, 2422))) : PA.substring(2))));
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (PA.startsWith(decrypt(StringDecoder.decode(encodedTable, 2553, 24, 2267)))) {
                    try {
                        Toast.makeText(activity, PA.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (PA.startsWith(TextDecoder.decode(encodedTable, 2577, 2, 2922)) || PA.startsWith(TextDecoder.decode(encodedTable, 2579, 2, 867))) {
                    openLink(PA);
                    return;
                } else {
                    return;
                }
            // Values other than the three buttons are ignored.
            default:
                return;
        }
    }

    /**
     * Runs on the main thread with fetchNotice's result and decides whether and how to show the
     * dialog. Nothing is shown in four cases: the Activity is gone, the result is null, kind
     * equals a decoded character, or the notice counts as already seen. Styling happens after show
     * in separate try blocks. A failure in one, such as a bad colour string, is reported and the
     * remaining steps still run.
     */
    @Override
    public void onPostExecute(NoticeResult result) {
        AlertDialog.Builder builder;
        super.onPostExecute(result);
        // isDestroyed needs API level 17 or later.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A null result means fetchNotice failed and has already reported why.
        if (result != null && !result.kind.equals(XorStringCodec.decode(encodedTable, 3193, 1, 1963))) {
            // The dialog is suppressed only when repeatRule starts with a decoded character and
            // ignoreValue also equals storedVersion. Example: repeatRule with that character,
            // ignoreValue 2.1 and a stored 2.1 give no dialog; a stored 2.0 shows it.
            if (!result.repeatRule.startsWith(XorStringCodec.decode(encodedTable, 3194, 1, 1597)) || !NoticeResult.ignoreValue.equals(NoticeResult.storedVersion)) {
                String STS = result.style;
                // Style strings select theme arguments 5 down to 1. Two of the comparisons ignore
                // case. An unmatched or empty style uses the default Builder.
                if (STS.equals(decrypt(XorStringCodec.decode(encodedTable, 3195, 24, 1549)))) {
                    builder = new AlertDialog.Builder(activity, 5);
                } else if (STS.equals(decrypt(TextDecoder.decode(encodedTable, 3261, 24, 2566)))) {
                    builder = new AlertDialog.Builder(activity, 4);
                } else if (STS.equalsIgnoreCase(decrypt(ShortStringDecoder.decode(encodedTable, 3285, 24, 1277)))) {
                    builder = new AlertDialog.Builder(activity, 3);
                } else if (STS.equalsIgnoreCase(decrypt(TextDecoder.decode(encodedTable, 3309, 24, 988)))) {
                    builder = new AlertDialog.Builder(activity, 2);
                } else if (STS.equals(decrypt(TextDecoder.decode(encodedTable, 3333, 24, 1268)))) {
                    builder = new AlertDialog.Builder(activity, 1);
                } else {
                    builder = new AlertDialog.Builder(activity);
                }
                // Title and message are interpreted as HTML markup.
                builder.setTitle(Html.fromHtml(result.title)).setMessage(Html.fromHtml(result.message));
                // A button is added unless its shown flag equals a decoded character. This task is
                // the listener for every button, so onClick handles all three.
                if (!result.positiveShown.equals(XorStringCodec.decode(encodedTable, 3219, 1, 599))) {
                    builder.setPositiveButton(result.positiveLabel, this);
                }
                if (!result.negativeShown.equals(StringDecoder.decode(encodedTable, 3220, 1, 946))) {
                    builder.setNegativeButton(result.negativeLabel, this);
                }
                if (!result.neutralShown.equals(StringDecoder.decode(encodedTable, 3221, 1, 1825))) {
                    builder.setNeutralButton(result.neutralLabel, this);
                }
                AlertDialog alertDialog = builder.create();
                // Only touches outside are blocked; the back key can still cancel the dialog.
                if (result.cancelable.equals(XorStringCodec.decode(encodedTable, 3222, 1, 581))) {
                    alertDialog.setCanceledOnTouchOutside(false);
                }
                if (result.dimBackground.equals(StringDecoder.decode(encodedTable, 3223, 1, 1257))) {
                    // The window exists once create has run. A zero dim amount leaves the content
                    // behind the dialog undimmed.
                    alertDialog.getWindow().setDimAmount(0.0f);
                }
                // Buttons exist only after show, so the getButton calls below must follow it.
                alertDialog.show();
                // After show, a Boolean field on the dialog's superclass is set to FALSE through
                // reflection. A failure is reported and does not stop the dialog.
                if (result.keepOpen.equals(ShortStringDecoder.decode(encodedTable, 3224, 1, 2002))) {
                    try {
                        Field field = alertDialog.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(encodedTable, 3225, 8, 2709));
                        field.setAccessible(true);
                        field.set(alertDialog, Boolean.FALSE);
                    } catch (Exception e) {
                        publishProgress(new Exception[]{e});
                    }
                }
                // Recolours the title and message views held by the dialog's internal controller.
                try {
                    // The controller is read from a field declared directly on AlertDialog, found
                    // by a decoded name. If the lookup fails, the catch receives the exception and
                    // both colours are skipped.
                    Field controllerField = AlertDialog.class.getDeclaredField(StringDecoder.decode(encodedTable, 3233, 6, 1812));
                    controllerField.setAccessible(true);
                    Object controller = controllerField.get(alertDialog);
                    Field titleField = controller.getClass().getDeclaredField(ShortStringDecoder.decode(encodedTable, 3239, 10, 675));
                    titleField.setAccessible(true);
                    TextView titleView = (TextView) titleField.get(controller);
                    // A null view is skipped. Color.parseColor throws on an unparseable string,
                    // which also skips the message colour.
                    if (titleView != null) {
                        titleView.setTextColor(Color.parseColor(result.titleColor));
                    }
                    Field messageField = controller.getClass().getDeclaredField(ShortStringDecoder.decode(encodedTable, 3249, 12, 1610));
                    messageField.setAccessible(true);
                    TextView messageView = (TextView) messageField.get(controller);
                    if (messageView != null) {
                        messageView.setTextColor(Color.parseColor(result.messageColor));
                    }
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
                try {
                    // getButton returns null for a button that was never added, so the call throws
                    // NullPointerException, which is reported like a bad colour. Each button has
                    // its own try, so one failure does not stop the others.
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(result.positiveColor));
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
                try {
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(result.negativeColor));
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
                try {
                    alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(result.neutralColor));
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
            }
        }
    }

    /**
     * Runs on the main thread for each publishProgress call. It shows the first exception's stack
     * trace in a dialog, but only when showErrors is set and the Activity is still alive. The
     * positive button passes this task and the trace to ErrorCopyListener. The negative button has
     * no listener and only closes the dialog.
     */
    @Override
    public void onProgressUpdate(Exception[] values) {
        super.onProgressUpdate(values);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Only the first value is used; every publishProgress call in this class passes exactly
        // one exception.
        Exception e = values[0];
        // Log.getStackTraceString returns an empty string for a null throwable, so the empty check
        // also filters a null exception.
        String trace = Log.getStackTraceString(e);
        if (showErrors && values != null && e != null && !trace.isEmpty()) {
            new AlertDialog.Builder(activity).setTitle(decrypt(StringDecoder.decode(encodedTable, 3357, 24, 2121))).setMessage(trace).setPositiveButton(ShortStringDecoder.decode(encodedTable, 3381, 2, 2732), new ErrorCopyListener(this, trace)).setNegativeButton(TextDecoder.decode(encodedTable, 3383, 2, 2507), null).create().show();
        }
    }

    /**
     * Activity of the latest show call; it is null before the first show.
     */
    public static Activity getActivity() {
        return activity;
    }

    // Returns the text of the fetched body between the opening and closing markers built around key.
    private final String extract(String key) {
        try {
            // A null or blank key gives an empty value without any search.
            if (key == null || key.trim().isEmpty()) {
                return "";
            }
            // The start tag is one decoded character, the key and another decoded character. The
            // end tag is a decoded two-character opener, the key and one closing character.
            String startTag = new StringBuilder(XorStringCodec.decode(encodedTable, 2107, 1, 2864)).append(key).append(StringDecoder.decode(encodedTable, 2108, 1, 2321)).toString();
            String endTag = new StringBuilder(ShortStringDecoder.decode(encodedTable, 2109, 2, 2135)).append(key).append(TextDecoder.decode(encodedTable, 2111, 1, 1490)).toString();
            // Searches the static body set by fetchNotice, from the first start tag to the first
            // end tag. Example: a 5-character start tag at 10 and an end tag at 20 give characters
            // 15 to 19. A missing end tag gives -1, substring throws, and the error is reported
            // with an empty result.
            return NoticeResult.body.substring(NoticeResult.body.indexOf(startTag) + startTag.length(), NoticeResult.body.indexOf(endTag));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return "";
        }
    }

    /**
     * Runs on the background thread; its return value is handed to onPostExecute.
     */
    @Override
    public NoticeResult doInBackground(String... urls) {
        return fetchNotice(urls);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
