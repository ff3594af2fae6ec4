/*
 * Fetches a remotely hosted notice, parses it into NoticeData and shows it as a configurable
 * AlertDialog over the given activity. show or showAlways stores the activity and its preferences
 * in static fields, picks the URL and starts the task. The background step (fetchNotice, download,
 * decrypt, extract) fills NoticeData; onPostExecute then builds the dialog, and onClick carries
 * out the per-button action string. Every failure is handed to publishProgress, and
 * onProgressUpdate shows it only in debug mode. Callbacks rely on the static activity, prefs and
 * NoticeData fields written by the latest run, so show must run before anything else.
 */
package jp.soltarix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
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

import jp.almetia.AES;
import jp.galrenia.ErrorReportListener;

/**
 * Raw AsyncTask whose parameter is a String array, whose progress values are Exception arrays and
 * whose result is a NoticeData. It also acts as the click listener for all three dialog buttons,
 * so the same object that fetched the notice carries out the button actions.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

    /**
     * Source table for every literal string in the class. Each call site passes an offset, a
     * length and a number into one of the decoder methods and gets back its own string. The slices
     * sit end to end, so inserting or removing a value shifts every later offset and breaks each
     * call that reads past that point.
     */
    private static final short[] keyData = new short[]{
            2479, 2620, 2596, 2623, 560, 561, 547, 584,
            605, 1802, 1803, 1817, 1906, 1895, 2154, 2154,
            2158, 1900, 1857, 3126, 3129, 3123, 3109, 3128,
            3134, 3123, 3193, 3128, 3108, 3193, 3094, 3108,
            3118, 3129, 3124, 3075, 3126, 3108, 3132, 1527,
            1498, 1478, 1478, 1474, 981, 969, 969, 973,
            1249, 1248, 1266, 1177, 1164, 1094, 1095, 1109,
            1086, 1067, 924, 924, 920, 767, 722, 310,
            313, 307, 293, 312, 318, 307, 377, 312,
            292, 377, 278, 292, 302, 313, 308, 259,
            310, 292, 316, 1501, 1520, 1516, 1516, 1512,
            1365, 1353, 1353, 1357, 1860, 1860, 1856, 2714,
            2716, 2689, 2745, 2702, 2725, 2810, 2729, 2732,
            2734, 2803, 2705, 2694, 2744, 2716, 2739, 2733,
            2813, 2813, 2720, 2729, 2744, 2803, 2695, 2723,
            2746, 2692, 2698, 2712, 2694, 2735, 2788, 2745,
            2734, 2718, 2784, 2721, 2784, 2692, 2701, 2702,
            2688, 2698, 2806, 2901, 2883, 2938, 2837, 2926,
            2901, 2888, 2939, 2886, 2916, 2894, 2932, 2893,
            2938, 2891, 2882, 2841, 2932, 2927, 2837, 2901,
            2914, 2882, 2846, 2844, 2885, 2920, 2915, 2904,
            2937, 2921, 2900, 2902, 2843, 2917, 2885, 2915,
            2916, 2819, 2882, 2888, 2888, 2901, 2904, 2927,
            2893, 2882, 2936, 2934, 2942, 2919, 2939, 2912,
            2916, 2911, 2893, 2921, 2912, 2880, 2893, 2893,
            2927, 2844, 2932, 2238, 2185, 2226, 2225, 2236,
            2192, 2201, 2199, 2184, 2194, 2217, 2206, 2192,
            2238, 2230, 2239, 2177, 2196, 2193, 2283, 2222,
            2281, 2223, 2184, 2192, 2186, 2210, 2272, 2198,
            2239, 2198, 2217, 2205, 2189, 2230, 2205, 2190,
            2198, 2281, 2188, 2224, 2231, 2280, 2277, 1629,
            1662, 1651, 1546, 1640, 1621, 1629, 1654, 1550,
            1653, 1606, 1650, 1649, 1620, 1629, 1639, 1619,
            1621, 1660, 1550, 1622, 1621, 1625, 1651, 1652,
            1552, 1657, 1658, 1645, 1605, 1637, 1543, 1605,
            1639, 1620, 1605, 1659, 1654, 1608, 1650, 1627,
            1645, 1547, 1538, 1551, 1537, 1559, 1596, 1556,
            1538, 1644, 1562, 1596, 1632, 1646, 1655, 1585,
            1632, 1564, 1538, 1643, 1555, 1633, 1548, 1551,
            1647, 1570, 1537, 1553, 1583, 1643, 1582, 1642,
            1586, 1651, 1640, 1641, 1590, 1598, 1563, 1544,
            1551, 1595, 1544, 1565, 1589, 1594, 1655, 1549,
            1593, 1570, 1566, 1558, 1563, 1548, 1545, 1577,
            1581, 1643, 1655, 1582, 1655, 1597, 1589, 1580,
            1643, 1632, 1582, 2220, 2203, 2208, 2211, 2222,
            2178, 2187, 2181, 2202, 2176, 2235, 2188, 2178,
            2220, 2212, 2221, 2195, 2182, 2179, 2297, 2236,
            2299, 2237, 2202, 2178, 2200, 2224, 2290, 2180,
            2221, 2180, 2235, 2191, 2207, 2212, 2191, 2204,
            2180, 2299, 2206, 2210, 2213, 2298, 2295, 3010,
            3041, 3052, 2965, 3063, 3018, 3010, 3049, 2961,
            3050, 3033, 3053, 3054, 3019, 3010, 3064, 3020,
            3018, 3043, 2961, 3017, 3018, 3014, 3052, 3051,
            2959, 3046, 3045, 3058, 3034, 3066, 2968, 3034,
            3064, 3019, 3034, 3044, 3049, 3031, 3053, 3012,
            3058, 2964, 2973, 30898, 30904, 1101, -27360, 31491,
            19040, 24545, 24857, 2779, 2725, 411, 1493, 1439,
            1415, 1480, 2146, 3067, 3002, 2985, 3046, 2671,
            927, 961, 977, 899, 899, 908, 925, 1545,
            1623, 1607, 1547, 1376, 1353, 1292, 1292, 1295,
            1407, 3095, 3138, 3086, 3136, 3138, 3100, 3084,
            3136, 3138, 3153, 3086, 3136, 1716, 1784, 1718,
            1716, 1703, 1784, 1718, 2977, 2994, 3065, 3060,
            3051, 2979, 2977, 3065, 3060, 3051, 2979, 1327,
            1393, 1377, 1325, 2590, 2573, 2642, 2588, 2590,
            2642, 2588, 1015, 937, 953, 1013, 2008, 1989,
            1980, 2021, 1992, 1975, 1985, 2042, 2006, 1999,
            2025, 1991, 2028, 1980, 1979, 2036, 1979, 1996,
            2016, 2007, 2022, 2015, 1971, 1971, 2500, 2526,
            2515, 2503, 2432, 2530, 2499, 2552, 2463, 2530,
            2542, 2460, 2502, 2558, 2538, 2521, 2542, 2523,
            2529, 2553, 2535, 2508, 2454, 2454, 1235, 1187,
            1195, 1168, 1193, 1226, 1226, 1177, 1208, 1169,
            1167, 1167, 1237, 1157, 1166, 1196, 1232, 1207,
            1236, 1164, 1155, 1200, 1244, 1244, 862, 851,
            859, 854, 853, 861, 876, 863, 840, 1531,
            1420, 1424, 1478, 1480, 1482, 1526, 1429, 1493,
            1499, 1493, 1506, 1430, 1521, 1494, 1430, 1498,
            1508, 1431, 1489, 1483, 1476, 1438, 1438, 1156,
            1179, 1207, 1213, 1216, 1178, 1210, 1217, 1222,
            1201, 1191, 1221, 1159, 1159, 1169, 1157, 1191,
            1176, 1209, 1219, 1187, 1219, 1159, 1214, 1178,
            1155, 1161, 1217, 1215, 1210, 1212, 1194, 1207,
            1176, 1181, 1177, 1174, 1210, 1247, 1177, 1207,
            1211, 1213, 1229, 1416, 1462, 1511, 1511, 1446,
            1448, 1419, 1435, 1511, 1418, 1435, 1440, 1418,
            1445, 1525, 1532, 1449, 1439, 1528, 1436, 1450,
            1437, 1521, 1521, 347, 295, 322, 281, 277,
            273, 326, 306, 264, 283, 265, 279, 288,
            290, 325, 313, 275, 284, 314, 347, 258,
            288, 290, 292, 284, 283, 326, 295, 266,
            274, 329, 310, 292, 307, 287, 351, 288,
            295, 276, 351, 285, 290, 297, 333, 1066,
            1143, 1064, 1068, 1067, 1105, 1130, 1098, 1117,
            1126, 1132, 1137, 1102, 1145, 1150, 1141, 1115,
            1146, 1141, 1101, 1150, 1128, 1058, 1058, 2283,
            2266, 2200, 2241, 2278, 2281, 2201, 2269, 2287,
            2302, 2181, 2281, 2303, 2267, 2247, 2243, 2296,
            2243, 2241, 2283, 2195, 2253, 2199, 2199, 488,
            494, 473, 476, 409, 488, 456, 454, 494,
            471, 462, 450, 410, 454, 415, 405, 404,
            504, 510, 487, 413, 492, 400, 400, 990,
            986, 935, 954, 1005, 972, 957, 978, 935,
            985, 976, 966, 1018, 945, 997, 944, 952,
            1021, 978, 972, 1010, 1007, 949, 949, 2378,
            2421, 2428, 2412, 2425, 2397, 2391, 2388, 2416,
            2356, 2373, 2411, 2349, 2394, 2391, 2429, 2348,
            2398, 2383, 2413, 2429, 2382, 2338, 2338, 2258,
            2234, 2218, 2198, 2186, 2193, 2227, 2176, 2256,
            2213, 2200, 2257, 2258, 2221, 2263, 2184, 2229,
            2199, 2266, 2202, 2183, 2214, 2203, 2223, 2212,
            2196, 2180, 2182, 2225, 2256, 2202, 2256, 2217,
            2225, 2253, 2191, 2195, 2211, 2258, 2217, 2263,
            2227, 2181, 2271, 1203, 1273, 1209, 1262, 1229,
            1222, 1248, 1232, 1208, 1268, 1275, 1243, 1272,
            1272, 1252, 1253, 1209, 1243, 1219, 1256, 1203,
            1275, 1227, 1268, 1241, 1233, 1225, 1222, 1260,
            1238, 1207, 1233, 1201, 1229, 1204, 1251, 1198,
            1262, 1262, 1272, 1259, 1254, 1258, 1212, 768,
            829, 768, 787, 839, 829, 825, 802, 828,
            800, 837, 795, 794, 825, 776, 832, 817,
            825, 794, 800, 778, 857, 817, 784, 803,
            788, 806, 842, 819, 805, 806, 771, 822,
            836, 838, 826, 808, 788, 792, 774, 794,
            820, 785, 847, 1665, 1745, 1717, 1713, 1686,
            1676, 1693, 1698, 1715, 1713, 1687, 1712, 1736,
            1744, 1695, 1681, 1740, 1678, 1673, 1674, 1705,
            1718, 1754, 1754, 2146, 2124, 2068, 2056, 2131,
            2078, 2164, 2130, 2064, 2164, 2126, 2067, 2142,
            2069, 2068, 2160, 2071, 2066, 2124, 2143, 2112,
            2159, 2134, 2143, 2130, 2131, 2174, 2070, 2150,
            2159, 2067, 2134, 2127, 2124, 2143, 2141, 2167,
            2152, 2150, 2126, 2144, 2068, 2146, 2074, 901,
            1005, 948, 944, 906, 907, 919, 1004, 926,
            1003, 926, 940, 943, 996, 927, 953, 950,
            917, 944, 915, 901, 903, 956, 900, 926,
            903, 947, 916, 1001, 996, 908, 945, 954,
            901, 1007, 942, 1014, 941, 924, 1005, 1004,
            1006, 950, 992, 1567, 1554, 1553, 1573, 1644,
            1559, 1553, 1562, 1567, 1599, 1637, 1583, 1567,
            1584, 1633, 1597, 1662, 1593, 1573, 1587, 1639,
            1567, 1633, 1637, 1572, 1563, 1569, 1645, 1558,
            1539, 1554, 1549, 1541, 1552, 1662, 1566, 1575,
            1588, 1637, 1549, 1549, 1658, 1560, 1640, 2376,
            2369, 2393, 2398, 2430, 2419, 2418, 2371, 2377,
            2397, 2370, 2386, 2308, 2385, 2410, 2426, 2400,
            2371, 2376, 2311, 2368, 2391, 2317, 2317, 3224,
            3219, 3239, 3245, 3204, 3208, 3318, 3209, 3236,
            3321, 3242, 3258, 3248, 3316, 3222, 3240, 3236,
            3223, 3219, 3220, 3257, 3312, 3217, 3214, 3201,
            3243, 3211, 3225, 3204, 3202, 3211, 3238, 3238,
            3321, 3316, 3234, 3210, 3246, 3235, 3213, 3210,
            3221, 3209, 3325, 1098, 1132, 1103, 1141, 1108,
            1077, 1102, 1126, 1139, 1117, 1128, 1117, 1098,
            1137, 1071, 1070, 1068, 1111, 1064, 1119, 1068,
            1138, 1077, 1062, 1094, 1092, 1139, 1149, 1095,
            1115, 1131, 1092, 1116, 1116, 1142, 1092, 1124,
            1128, 1139, 1106, 1107, 1100, 1062, 1059, 2874,
            2834, 2830, 2893, 2844, 2863, 2889, 2858, 2817,
            2899, 2903, 2834, 2863, 2881, 2889, 2834, 2876,
            2829, 2857, 2834, 2850, 2870, 2836, 2834, 2875,
            2842, 2903, 2818, 2829, 2839, 2830, 2850, 2838,
            2841, 2832, 2895, 2869, 2880, 2856, 2890, 2903,
            2899, 2861, 2885, 2815, 2754, 2757, 2759, 2804,
            2757, 2798, 2788, 2780, 2785, 2757, 2813, 2809,
            2809, 2726, 2747, 2755, 2792, 2755, 2812, 2786,
            2780, 2736, 2736, 650, 681, 672, 729, 676,
            659, 674, 729, 730, 730, 701, 653, 687,
            665, 665, 646, 696, 668, 728, 699, 653,
            652, 726, 726, 987, 1016, 1009, 904, 1013,
            962, 1011, 904, 907, 907, 1004, 988, 1022,
            968, 968, 983, 1001, 973, 905, 1002, 988,
            989, 903, 903, 2516, 2551, 2558, 2439, 2554,
            2509, 2556, 2439, 2436, 2436, 2531, 2515, 2545,
            2503, 2503, 2520, 2534, 2498, 2438, 2533, 2515,
            2514, 2440, 2440, 1384, 1396, 1396, 1380, 1397,
            1388, 1343, 1322, 1322, 1382, 1380, 1399, 1377,
            1322, 1398, 1389, 1386, 1394, 1370, 1397, 1398,
            1385, 1382, 1380, 1399, 1377, 1338, 1398, 1399,
            1382, 1370, 1393, 1404, 1397, 1376, 1336, 1388,
            1387, 1393, 1376, 1399, 1387, 1380, 1385, 1315,
            1398, 1386, 1392, 1399, 1382, 1376, 1336, 1398,
            1389, 1380, 1399, 1376, 1382, 1380, 1399, 1377,
            1315, 1395, 1376, 1399, 1398, 1388, 1386, 1387,
            1336, 1332, 1315, 1392, 1388, 1387, 1336, 2260,
            2267, 2257, 2247, 2266, 2268, 2257, 2203, 2268,
            2267, 2241, 2256, 2267, 2241, 2203, 2260, 2262,
            2241, 2268, 2266, 2267, 2203, 2275, 2300, 2288,
            2274, 603, 625, 638, 543, 606, 632, 630,
            638, 601, 525, 518, 519, 606, 515, 615,
            582, 593, 579, 578, 610, 629, 615, 595,
            613, 603, 514, 512, 581, 592, 581, 602,
            579, 620, 592, 611, 543, 517, 600, 636,
            543, 601, 602, 637, 521, 659, 651, 672,
            685, 673, 664, 657, 672, 654, 663, 692,
            686, 644, 661, 687, 661, 659, 754, 762,
            648, 687, 693, 767, 767, 2963, 2992, 3001,
            3008, 3005, 2954, 3003, 3008, 3011, 3011, 2980,
            2964, 2998, 2944, 2944, 2975, 2977, 2949, 3009,
            2978, 2964, 2965, 3023, 3023, 2049, 2082, 2091,
            2130, 2095, 2072, 2089, 2130, 2129, 2129, 2102,
            2054, 2084, 2066, 2066, 2061, 2099, 2071, 2131,
            2096, 2054, 2055, 2141, 2141, 743, 708, 717,
            692, 713, 766, 719, 692, 695, 695, 720,
            736, 706, 756, 756, 747, 725, 753, 693,
            726, 736, 737, 699, 699, 1512, 1524, 1524,
            1508, 1525, 1516, 1471, 1450, 1450, 1510, 1508,
            1527, 1505, 1450, 1526, 1517, 1514, 1522, 1498,
            1525, 1526, 1513, 1510, 1508, 1527, 1505, 1466,
            1526, 1527, 1510, 1498, 1521, 1532, 1525, 1504,
            1464, 1516, 1515, 1521, 1504, 1527, 1515, 1508,
            1513, 1443, 1523, 1504, 1527, 1526, 1516, 1514,
            1515, 1464, 1460, 1443, 1520, 1516, 1515, 1464,
            1899, 1838, 1836, 1855, 1833, 1810, 1849, 1844,
            1853, 1832, 1904, 1834, 1855, 1826, 1848, 1853,
            1899, 1854, 1826, 1848, 1855, 1838, 1832, 1904,
            1852, 1855, 1838, 1826, 1833, 1832, 1427, 1436,
            1430, 1408, 1437, 1435, 1430, 1500, 1435, 1436,
            1414, 1431, 1436, 1414, 1500, 1427, 1425, 1414,
            1435, 1437, 1436, 1500, 1444, 1467, 1463, 1445,
            1600, 1642, 1637, 1540, 1605, 1635, 1645, 1637,
            1602, 1558, 1565, 1564, 1605, 1560, 1660, 1629,
            1610, 1624, 1625, 1657, 1646, 1660, 1608, 1662,
            1600, 1561, 1563, 1630, 1611, 1630, 1601, 1624,
            1655, 1611, 1656, 1540, 1566, 1603, 1639, 1540,
            1602, 1601, 1638, 1554, 2271, 2271, 2179, 2191,
            2258, 2195, 2221, 2221, 2212, 2185, 2227, 2220,
            2229, 2197, 2228, 2222, 2198, 2186, 2223, 2215,
            2212, 2177, 2267, 2267, 1556, 1591, 1598, 1607,
            1594, 1549, 1596, 1607, 1604, 1604, 1571, 1555,
            1585, 1543, 1543, 1560, 1574, 1538, 1606, 1573,
            1555, 1554, 1608, 1608, 386, 417, 424, 465,
            428, 411, 426, 465, 466, 466, 437, 389,
            423, 401, 401, 398, 432, 404, 464, 435,
            389, 388, 478, 478, 1973, 1942, 1951, 2022,
            1947, 1964, 1949, 2022, 2021, 2021, 1922, 1970,
            1936, 1958, 1958, 1977, 1927, 1955, 2023, 1924,
            1970, 1971, 2025, 2025, 499, 495, 495, 489,
            494, 511, 420, 433, 433, 503, 499, 433,
            509, 502, 511, 490, 417, 509, 502, 511,
            490, 449, 490, 487, 494, 507, 419, 489,
            494, 511, 440, 491, 503, 496, 419, 1547,
            1627, 1608, 1631, 1630, 1604, 1602, 1603, 1552,
            1564, 1547, 1630, 1631, 1614, 1650, 1625, 1620,
            1629, 1608, 1552, 1626, 1608, 1615, 558, 545,
            555, 573, 544, 550, 555, 609, 550, 545,
            571, 554, 545, 571, 609, 558, 556, 571,
            550, 544, 545, 609, 537, 518, 522, 536,
            733, 759, 760, 665, 728, 766, 752, 760,
            735, 651, 640, 641, 728, 645, 737, 704,
            727, 709, 708, 740, 755, 737, 725, 739,
            733, 644, 646, 707, 726, 707, 732, 709,
            746, 726, 741, 665, 643, 734, 762, 665,
            735, 732, 763, 655, 3135, 3117, 3108, 3115,
            3113, 3165, 3128, 3078, 3099, 3079, 3111, 3074,
            3086, 3084, 3132, 3111, 3118, 3166, 528, 536,
            524, 512, 1134, 1139, 1081, 1147, 1073, 1137,
            1147, 1026, 2140, 2141, 2127, 2084, 2097, 278,
            274, 260, 1563, 1567, 1545, 1653, 1561, 1560,
            1561, 1653, 1546, 1553, 1561, 1545, 1647, 1546,
            1595, 1598, 1598, 1587, 1588, 1597, 2439, 2540,
            2556, 2548, 2528, 2547, 2460, 2542, 2552, 2438,
            2537, 2557, 2537, 2556, 2484, 2456, 618, 619,
            633, 530, 519, 15565, 14405, 13267, 1012, 14572,
            573, 575, 558, 1500, 1530, 1516, 1531, 1444,
            1480, 1518, 1516, 1511, 1533, 1296, 1330, 1319,
            1332, 1329, 1329, 1340, 1394, 1384, 1395, 1389,
            1405, 1397, 1332, 1293, 1333, 1330, 1331, 1336,
            1382, 1405, 1288, 1382, 1405, 1310, 1293, 1288,
            1405, 1332, 1293, 1333, 1330, 1331, 1336, 1405,
            1298, 1294, 1405, 1385, 1282, 1389, 1405, 1329,
            1332, 1334, 1336, 1405, 1296, 1340, 1342, 1405,
            1298, 1294, 1405, 1285, 1382, 1405, 1336, 1331,
            1392, 1320, 1326, 1396, 1405, 1308, 1325, 1325,
            1329, 1336, 1290, 1336, 1343, 1302, 1332, 1321,
            1394, 1384, 1390, 1391, 1395, 1380, 1405, 1397,
            1302, 1301, 1289, 1296, 1297, 1393, 1405, 1329,
            1332, 1334, 1336, 1405, 1306, 1336, 1342, 1334,
            1330, 1396, 1405, 1291, 1336, 1327, 1326, 1332,
            1330, 1331, 1394, 1385, 1395, 1389, 1395, 1384,
            1405, 1296, 1330, 1343, 1332, 1329, 1336, 1394,
            1381, 1308, 1391, 1380, 1390, 1405, 1294, 1340,
            1339, 1340, 1327, 1332, 1394, 1387, 1384, 1390,
            1388, 1395, 1391, 1391, 1395, 1386, 873, 872,
            890, 785, 772, 896, 925, 936, 1003, 909,
            899, 896, 909, 913, 930, 931, 1003, 956,
            1013, 1003, 921, 937, 944, 950, 1001, 1002,
            923, 999, 999, 1176, 1190, 1181, 1178, 1154,
            1180, 1179, 1170, 943, 932, 926, 950, 956,
            947, 946, 946, 959, 944, 930, 924, 903,
            946, 969, 905, 977, 973, 948, 932, 897,
            951, 987, 987, 2232, 2193, 2236, 2195, 2180,
            2204, 2212, 2207, 2190, 2244, 2228, 2234, 2229,
            2224, 2176, 2245, 2201, 2208, 2201, 2224, 2196,
            2193, 2251, 2251, 2326, 2357, 2364, 2373, 2360,
            2319, 2366, 2373, 2374, 2374, 2337, 2321, 2355,
            2309, 2309, 2330, 2340, 2304, 2372, 2343, 2321,
            2320, 2378, 2378, 635, 600, 593, 552, 597,
            610, 595, 552, 555, 555, 588, 636, 606,
            616, 616, 631, 585, 621, 553, 586, 636,
            637, 551, 551, 2051, 2062, 2054, 2059, 2056,
            2048, 2097, 2050, 2069, 444, 386, 441, 446,
            422, 440, 447, 438, 565, 553, 573, 539,
            578, 541, 546, 529, 546, 568, 584, 562,
            547, 544, 521, 570, 572, 537, 566, 571,
            584, 561, 589, 589, 1961, 1930, 1923, 2042,
            1927, 1968, 1921, 2042, 2041, 2041, 1950, 1966,
            1932, 1978, 1978, 1957, 1947, 1983, 2043, 1944,
            1966, 1967, 2037, 2037, 1983, 1948, 1941, 2028,
            1937, 1958, 1943, 2028, 2031, 2031, 1928, 1976,
            1946, 1964, 1964, 1971, 1933, 1961, 2029, 1934,
            1976, 1977, 2019, 2019, 1085, 1054, 1047, 1134,
            1043, 1060, 1045, 1134, 1133, 1133, 1034, 1082,
            1048, 1070, 1070, 1073, 1039, 1067, 1135, 1036,
            1082, 1083, 1121, 1121, 1206, 1196, 1211, 1208,
            1251, 454, 457, 451, 469, 456, 462, 451,
            393, 462, 457, 467, 450, 457, 467, 393,
            454, 452, 467, 462, 456, 457, 393, 497,
            494, 482, 496, 2869, 2857, 1847, 1828, 1898,
            1845, 1406, 1373, 1364, 1325, 1360, 1383, 1366,
            1325, 1326, 1326, 1353, 1401, 1371, 1389, 1389,
            1394, 1356, 1384, 1324, 1359, 1401, 1400, 1314,
            1314, 830, 830, 2591, 2591, 1125, 1144, 1101,
            1038, 1128, 1126, 1125, 1128, 1140, 1095, 1094,
            1038, 1113, 1040, 1038, 1148, 1100, 1109, 1107,
            1036, 1039, 1150, 1026, 1026, 598, 616, 595,
            596, 588, 594, 597, 604, 913, 922, 928,
            904, 898, 909, 908, 908, 897, 910, 924,
            930, 953, 908, 1015, 951, 1007, 1011, 906,
            922, 959, 905, 997, 997, 1162, 1187, 1166,
            1185, 1206, 1198, 1174, 1197, 1212, 1270, 1158,
            1160, 1159, 1154, 1202, 1271, 1195, 1170, 1195,
            1154, 1190, 1187, 1273, 1273, 2309, 2342, 2351,
            2390, 2347, 2332, 2349, 2390, 2389, 2389, 2354,
            2306, 2336, 2326, 2326, 2313, 2359, 2323, 2391,
            2356, 2306, 2307, 2393, 2393, 934, 901, 908,
            1013, 904, 959, 910, 1013, 1014, 1014, 913,
            929, 899, 949, 949, 938, 916, 944, 1012,
            919, 929, 928, 1018, 1018, 2032, 2045, 2037,
            2040, 2043, 2035, 1986, 2033, 2022, 640, 702,
            645, 642, 666, 644, 643, 650, 931, 959,
            939, 909, 980, 907, 948, 903, 948, 942,
            990, 932, 949, 950, 927, 940, 938, 911,
            928, 941, 990, 935, 987, 987, 589, 622,
            615, 542, 611, 596, 613, 542, 541, 541,
            634, 586, 616, 606, 606, 577, 639, 603,
            543, 636, 586, 587, 529, 529, 1316, 1287,
            1294, 1399, 1290, 1341, 1292, 1399, 1396, 1396,
            1299, 1315, 1281, 1335, 1335, 1320, 1302, 1330,
            1398, 1301, 1315, 1314, 1400, 1400, 2837, 2870,
            2879, 2886, 2875, 2828, 2877, 2886, 2885, 2885,
            2850, 2834, 2864, 2822, 2822, 2841, 2855, 2819,
            2887, 2852, 2834, 2835, 2889, 2889, 1993, 2003,
            1988, 1991, 1948, 2226, 2237, 2231, 2209, 2236,
            2234, 2231, 2301, 2234, 2237, 2215, 2230, 2237,
            2215, 2301, 2226, 2224, 2215, 2234, 2236, 2237,
            2301, 2181, 2202, 2198, 2180, 895, 867, 2124,
            2143, 2065, 2126, 277, 310, 319, 326, 315,
            268, 317, 326, 325, 325, 290, 274, 304,
            262, 262, 281, 295, 259, 327, 292, 274,
            275, 329, 329, 847, 847, 3004, 3004, 2223,
            2226, 2183, 2244, 2210, 2220, 2223, 2210, 2238,
            2189, 2188, 2244, 2195, 2266, 2244, 2230, 2182,
            2207, 2201, 2246, 2245, 2228, 2248, 2248, 1630,
            1632, 1627, 1628, 1604, 1626, 1629, 1620, 1844,
            1855, 1797, 1837, 1831, 1832, 1833, 1833, 1828,
            1835, 1849, 1799, 1820, 1833, 1874, 1810, 1866,
            1878, 1839, 1855, 1818, 1836, 1856, 1856, 3162,
            3187, 3166, 3185, 3174, 3198, 3142, 3197, 3180,
            3110, 3158, 3160, 3159, 3154, 3170, 3111, 3195,
            3138, 3195, 3154, 3190, 3187, 3113, 3113, 1557,
            1590, 1599, 1606, 1595, 1548, 1597, 1606, 1605,
            1605, 1570, 1554, 1584, 1542, 1542, 1561, 1575,
            1539, 1607, 1572, 1554, 1555, 1609, 1609, 2098,
            2065, 2072, 2145, 2076, 2091, 2074, 2145, 2146,
            2146, 2053, 2101, 2071, 2081, 2081, 2110, 2048,
            2084, 2144, 2051, 2101, 2100, 2158, 2158, 1063,
            1066, 1058, 1071, 1068, 1060, 1045, 1062, 1073,
            2667, 2645, 2670, 2665, 2673, 2671, 2664, 2657,
            2080, 2108, 2088, 2062, 2135, 2056, 2103, 2052,
            2103, 2093, 2141, 2087, 2102, 2101, 2076, 2095,
            2089, 2060, 2083, 2094, 2141, 2084, 2136, 2136,
            3241, 3210, 3203, 3322, 3207, 3248, 3201, 3322,
            3321, 3321, 3230, 3246, 3212, 3258, 3258, 3237,
            3227, 3263, 3323, 3224, 3246, 3247, 3317, 3317,
            1663, 1628, 1621, 1580, 1617, 1638, 1623, 1580,
            1583, 1583, 1608, 1656, 1626, 1644, 1644, 1651,
            1613, 1641, 1581, 1614, 1656, 1657, 1571, 1571,
            1861, 1894, 1903, 1814, 1899, 1884, 1901, 1814,
            1813, 1813, 1906, 1858, 1888, 1878, 1878, 1865,
            1911, 1875, 1815, 1908, 1858, 1859, 1817, 1817,
            1921, 1947, 1932, 1935, 2004, 3297, 3310, 3300,
            3314, 3311, 3305, 3300, 3246, 3305, 3310, 3316,
            3301, 3310, 3316, 3246, 3297, 3299, 3316, 3305,
            3311, 3310, 3246, 3286, 3273, 3269, 3287, 2228,
            2216, 1928, 1947, 2005, 1930, 1786, 1753, 1744,
            1705, 1748, 1763, 1746, 1705, 1706, 1706, 1741,
            1789, 1759, 1769, 1769, 1782, 1736, 1772, 1704,
            1739, 1789, 1788, 1702, 1702, 676, 676, 2032,
            2032, 22833, 21853, 741, 717, 705, 675, 728,
            748, 673, 754, 705, 767, 685, 679, 731,
            749, 722, 716, 760, 678, 707, 706, 679,
            738, 680, 680, 22504, 23187, 21838, 22551, 23892,
            21757, 3078, 3128, 3075, 3076, 3100, 3074, 3077,
            3084, 1452, 1408, 1453, 1444, 1459, 1461, 2314,
            2355, 2318, 2323, 2315, 2306, 2353, 2318, 2306,
            2320, 1346, 1378, 1354, 1372, 1372, 1358, 1352,
            1354, 1401, 1350, 1354, 1368, 2227, 2227, 2203,
            2227, 2216, 2226, 2194, 2184, 2182, 2231, 2232,
            2188, 2217, 2198, 2192, 2183, 2181, 2230, 2216,
            2235, 2190, 2229, 2303, 2303, 541, 544, 606,
            607, 521, 571, 579, 573, 541, 559, 548,
            561, 536, 545, 537, 548, 557, 539, 558,
            556, 583, 527, 597, 597, 1375, 1378, 1391,
            1358, 1392, 1363, 1364, 1323, 1321, 1361, 1359,
            1321, 1355, 1362, 1369, 1353, 1405, 1356, 1344,
            1327, 1354, 1389, 1319, 1319, 2383, 2379, 2402,
            2371, 2425, 2335, 2427, 2421, 2404, 2378, 2400,
            2379, 2404, 2429, 2375, 2324, 2392, 2413, 2334,
            2415, 2390, 2429, 2321, 2321, 664, 657, 664,
            691, 692, 692, 666, 660, 653, 741, 744,
            697, 651, 748, 657, 644, 676, 653, 670,
            658, 689, 653, 737, 737, 23826, 22057, 22733,
            26259
    };

    /**
     * Shared task used by show. An AsyncTask instance can be executed only once, so a second show
     * call makes execute throw IllegalStateException. That exception is swallowed by show's catch,
     * and no second fetch happens through show.
     */
    private static NoticeTask instance = new NoticeTask();
    /**
     * Activity from the most recent show or showAlways call. The dialog, toasts, intents, package
     * lookup and error dialog all use it. It is replaced on each call, so an earlier task that
     * finishes later still uses the newest activity.
     */
    private static Activity activity;
    /**
     * Default shared preferences of that activity. They hold the remembered notice version that
     * fetchNotice reads and the button actions write.
     */
    private static SharedPreferences prefs;
    /**
     * Recomputed from the URL on every show or showAlways call. onProgressUpdate checks it before
     * displaying any error report.
     */
    private static boolean debugMode = false;

    static {
        // Runs once when the class is first loaded, before either entry point can execute, and
        // writes one debug log line whose tag and message come from keyData.
        Log.d(jp.almetia.StringDecoder.decode(keyData, 0, 1, 2509), jp.almetia.StringDecoder.decode(keyData, 1, 3, 2570));
    }

    /**
     * Entry point that runs at most one fetch per process through the shared instance. The stored
     * activity and prefs are set first so that later callbacks on any thread find them.
     */
    public static final void show(Activity ma, String text) {
        activity = ma;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The raw text is the fallback URL. It is kept whenever the decode below fails or does not
        // produce the expected marker.
        String url = text;
        try {
            // Treats the text as Base64 and turns the decoded bytes back into a String using the
            // charset named by the slice. If the text is not valid Base64, Base64.decode throws
            // IllegalArgumentException, the catch swallows it and url stays equal to text. A
            // decoded value replaces url only when it contains the marker string checked next.
            String decoded = new String(Base64.decode(text.getBytes(jp.weltator.StringCodec.decode(keyData, 4, 5, 613)), Base64.DEFAULT), jp.selnedor.ShortStringDecoder.decode(keyData, 9, 5, 1887));
            if (decoded.contains(jp.weltator.StringCodec.decode(keyData, 14, 3, 2078))) {
                url = decoded;
            }
        } catch (Exception e) {
            // not decodable: the text is used as given
        }
        try {
            // Debug mode depends only on the chosen URL's prefix. It is rewritten here, so a later
            // call with a different URL switches error dialogs on or off for every running task.
            if (url.startsWith(jp.weltator.StringCodec.decode(keyData, 17, 2, 1833))) {
                debugMode = true;
            } else {
                debugMode = false;
            }
            // Precondition check: if the named class cannot be loaded, Class.forName throws.
            // Control then jumps to the empty catch and the task is never started.
            Class.forName(jp.selnedor.ShortStringDecoder.decode(keyData, 19, 20, 3159));
            // Every occurrence of one keyData string in the URL is replaced with another before
            // the URL is wrapped as the single element of the String array that doInBackground
            // receives.
            instance.execute(new String[]{url.replace(jp.almetia.StringDecoder.decode(keyData, 39, 5, 1458), jp.weltator.StringCodec.decode(keyData, 44, 4, 957))});
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as show, except that each call creates a fresh task. The notice can therefore be
     * fetched and shown again on every call, and it also works after show has used the shared
     * instance.
     */
    public static final void showAlways(Activity ma, String text) {
        activity = ma;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String url = text;
        try {
            // Same Base64 attempt as in show, built from different keyData slices. Failure leaves
            // url as the raw text.
            String decoded = new String(Base64.decode(text.getBytes(jp.almetia.XorStringCodec.decode(keyData, 48, 5, 1204)), Base64.DEFAULT), jp.almetia.StringDecoder.decode(keyData, 53, 5, 1043));
            if (decoded.contains(jp.almetia.StringDecoder.decode(keyData, 58, 3, 1000))) {
                url = decoded;
            }
        } catch (Exception e) {
            // not decodable: the text is used as given
        }
        try {
            // As in show, the URL prefix alone decides debug mode for all tasks.
            if (url.startsWith(jp.almetia.XorStringCodec.decode(keyData, 61, 2, 698))) {
                debugMode = true;
            } else {
                debugMode = false;
            }
            // Loading this class is again a precondition; a failure skips execution silently.
            Class.forName(jp.almetia.StringDecoder.decode(keyData, 63, 20, 343));
            // A new instance per call avoids the one-execution limit that show's shared instance
            // hits.
            NoticeTask noticeTask = new NoticeTask();
            noticeTask.execute(new String[]{url.replace(jp.almetia.StringDecoder.decode(keyData, 83, 5, 1432), jp.almetia.XorStringCodec.decode(keyData, 88, 4, 1341))});
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the background thread. It returns a filled NoticeData, or null after reporting an
     * exception through publishProgress. A null result makes onPostExecute show nothing. Some
     * parsed values go into static NoticeData fields that onClick reads later, so a newer fetch
     * overwrites the actions of a dialog that is still open.
     */
    private NoticeData fetchNotice(String[] url) {
        NoticeData result = null;
        // Guard: the URL must be non-null, not blank and contain a fixed marker. Otherwise the
        // else branch reports an exception whose message ends with the rejected URL.
        if (url[0] != null && !url[0].trim().isEmpty() && url[0].contains(jp.weltator.StringCodec.decode(keyData, 92, 3, 1840))) {
            String content = null;
            try {
                // Network and transport errors, such as timeouts or unknown hosts, end the fetch
                // here. They are reported and null is returned.
                content = download(url[0]);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
                return null;
            }
            // download returns an empty string for any response other than 200, so that case lands
            // in the else branch with its own reported message.
            if (content != null && !content.trim().isEmpty()) {
                try {
                    // Both marker strings must appear somewhere in the content. If either is
                    // missing, the thrown exception is caught below and reported, and the result
                    // becomes null.
                    if (!content.contains(decrypt(jp.almetia.XorStringCodec.decode(keyData, 203, 44, 2264))) || !content.contains(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 247, 44, 1599)))) {
                        throw new Exception(decrypt(jp.weltator.StringCodec.decode(keyData, 291, 64, 1624)));
                    }
                    // The result object is created before parsing, but any exception below resets
                    // it to null, so a partly parsed notice is never shown.
                    result = new NoticeData();
                    // bodyEnd is the last position of the end marker. If that marker is missing,
                    // bodyEnd is -1 and the backward search on the next line also returns -1,
                    // which leads to the same exception.
                    int bodyEnd = content.lastIndexOf(decrypt(jp.almetia.XorStringCodec.decode(keyData, 355, 44, 2250)));
                    // The search runs backwards from bodyEnd, so bodyStart is the last start
                    // marker at or before the end marker. For example, with start markers at 5 and
                    // 40 and the end marker at 60, the body is 40 to 60, and anything after 60 is
                    // ignored.
                    int bodyStart = content.lastIndexOf(decrypt(jp.almetia.StringDecoder.decode(keyData, 399, 44, 2976)), bodyEnd);
                    if (bodyStart == -1) {
                        throw new Exception(jp.almetia.XorStringCodec.decode(keyData, 443, 8, 1133));
                    }
                    // The body keeps its leading start marker, because substring begins at
                    // bodyStart and not after it. It is stored in the static NoticeData.content,
                    // which every later extract call reads, so this line must run before them. The
                    // eight replacements run in order, and each one sees the text left by the
                    // previous ones.
                    NoticeData.content = content.substring(bodyStart, bodyEnd).replace(jp.weltator.StringCodec.decode(keyData, 451, 2, 2695), jp.weltator.StringCodec.decode(keyData, 453, 1, 441)).replace(jp.almetia.StringDecoder.decode(keyData, 454, 4, 1523), jp.selnedor.ShortStringDecoder.decode(keyData, 458, 1, 2142)).replace(jp.selnedor.ShortStringDecoder.decode(keyData, 459, 4, 3037), jp.almetia.XorStringCodec.decode(keyData, 463, 1, 2641)).replace(jp.selnedor.ShortStringDecoder.decode(keyData, 464, 7, 931), jp.almetia.StringDecoder.decode(keyData, 471, 4, 1589)).replace(jp.selnedor.ShortStringDecoder.decode(keyData, 475, 6, 1340), jp.weltator.StringCodec.decode(keyData, 481, 1, 3115)).replace(jp.selnedor.ShortStringDecoder.decode(keyData, 482, 11, 3198), jp.weltator.StringCodec.decode(keyData, 493, 7, 1672)).replace(jp.weltator.StringCodec.decode(keyData, 500, 11, 2973), jp.almetia.XorStringCodec.decode(keyData, 511, 4, 1299)).replace(jp.selnedor.ShortStringDecoder.decode(keyData, 515, 7, 2594), jp.weltator.StringCodec.decode(keyData, 522, 4, 971));
                    // Each field is read by extract with a key from decrypt. A key that is missing
                    // from the body yields an empty string and one reported exception, but parsing
                    // continues with the next field.
                    result.enabled = extract(decrypt(jp.weltator.StringCodec.decode(keyData, 526, 24, 1934)));
                    result.versionTag = extract(decrypt(jp.weltator.StringCodec.decode(keyData, 550, 24, 2475)));
                    // The offered version is stored statically because onClick saves it to
                    // preferences when a remember-type action is chosen.
                    NoticeData.newVersion = extract(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 574, 24, 1249)));
                    // The installed app's own version name is the default for the stored version.
                    // A null or empty name becomes an empty string so that it can be passed to
                    // getString.
                    String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    if (versionName == null || versionName.isEmpty()) {
                        versionName = "";
                    }
                    // Before any version has been remembered, storedVersion equals the installed
                    // version name. onPostExecute compares it with newVersion to decide whether
                    // the dialog is suppressed.
                    NoticeData.storedVersion = prefs.getString(jp.selnedor.ShortStringDecoder.decode(keyData, 598, 9, 826), versionName);
                    // keepOpen, cancelOnTouchOutside, dimFlag and the three button flags are
                    // compared later with single-character strings. The exact text in the notice
                    // decides these switches.
                    result.keepOpen = extract(decrypt(jp.almetia.XorStringCodec.decode(keyData, 607, 24, 1443)));
                    result.cancelOnTouchOutside = extract(decrypt(jp.almetia.StringDecoder.decode(keyData, 631, 44, 1264)));
                    result.style = extract(decrypt(jp.weltator.StringCodec.decode(keyData, 675, 24, 1484)));
                    result.dimFlag = extract(decrypt(jp.almetia.StringDecoder.decode(keyData, 699, 44, 368)));
                    result.title = extract(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 743, 24, 1055)));
                    result.titleColor = extract(decrypt(jp.weltator.StringCodec.decode(keyData, 767, 24, 2218)));
                    result.message = extract(decrypt(jp.almetia.StringDecoder.decode(keyData, 791, 24, 429)));
                    result.messageColor = extract(decrypt(jp.weltator.StringCodec.decode(keyData, 815, 24, 904)));
                    result.positiveFlag = extract(decrypt(jp.almetia.XorStringCodec.decode(keyData, 839, 24, 2335)));
                    result.positiveLabel = extract(decrypt(jp.weltator.StringCodec.decode(keyData, 863, 44, 2274)));
                    result.positiveColor = extract(decrypt(jp.almetia.StringDecoder.decode(keyData, 907, 44, 1153)));
                    // Button actions go into static fields because onClick reads them after this
                    // method has returned, on the UI thread.
                    NoticeData.positiveAction = extract(decrypt(jp.almetia.XorStringCodec.decode(keyData, 951, 44, 882)));
                    result.negativeFlag = extract(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 995, 24, 1767)));
                    result.negativeLabel = extract(decrypt(jp.almetia.StringDecoder.decode(keyData, 1019, 44, 2087)));
                    result.negativeColor = extract(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 1063, 44, 989)));
                    NoticeData.negativeAction = extract(decrypt(jp.almetia.StringDecoder.decode(keyData, 1107, 44, 1621)));
                    result.neutralFlag = extract(decrypt(jp.almetia.XorStringCodec.decode(keyData, 1151, 24, 2352)));
                    result.neutralLabel = extract(decrypt(jp.almetia.XorStringCodec.decode(keyData, 1175, 44, 3264)));
                    result.neutralColor = extract(decrypt(jp.almetia.XorStringCodec.decode(keyData, 1219, 44, 1054)));
                    NoticeData.neutralAction = extract(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 1263, 44, 2936)));
                } catch (Exception e2) {
                    publishProgress(new Exception[]{e2});
                    result = null;
                }
            } else {
                // Reached when the download produced no usable text, for example on a non-200
                // response.
                publishProgress(new Exception[]{new Exception(decrypt(jp.almetia.XorStringCodec.decode(keyData, 139, 64, 2860)))});
            }
        } else {
            // The rejected URL is appended to the message so that the debug report shows exactly
            // which value failed the guard.
            publishProgress(new Exception[]{new Exception(decrypt(jp.weltator.StringCodec.decode(keyData, 95, 44, 2763)) + url[0])});
        }
        return result;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs off the UI thread. Both callers pass a String array to execute, which becomes the
     * varargs array itself, so the cast holds.
     */
    @Override
    public Object doInBackground(Object[] params) {
        return fetchNotice((String[]) params);
    }

    /**
     * Runs on the UI thread after fetchNotice returns. A null result, or any failed condition
     * below, means no dialog is shown.
     */
    @Override
    public void onPostExecute(Object o) {
        NoticeData result = (NoticeData) o;
        super.onPostExecute(result);
        // A dialog cannot be attached to an activity that is finishing or destroyed, so the notice
        // is dropped when the activity has gone away during the fetch.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder;
        // The notice is shown only when it parsed, when enabled differs from a fixed one-character
        // value, and when either versionTag lacks a fixed leading character or newVersion differs
        // from storedVersion. For example, with that leading character present, newVersion equal
        // to the remembered value leaves the dialog hidden. After a remember action saves a new
        // value, an unchanged notice stays hidden on later fetches.
        if (result != null && !result.enabled.equals(jp.almetia.XorStringCodec.decode(keyData, 3193, 1, 2114)) && (!result.versionTag.startsWith(jp.weltator.StringCodec.decode(keyData, 3194, 1, 2653)) || !NoticeData.newVersion.equals(NoticeData.storedVersion))) {
            // The style text selects the integer theme argument 5, 4, 3, 2 or 1 passed to the
            // builder, which are the platform's legacy AlertDialog theme constants. Two of the
            // comparisons ignore case and three do not. Any other style uses the default theme.
            if (result.style.equals(decrypt(jp.almetia.XorStringCodec.decode(keyData, 3195, 24, 661)))) {
                builder = new AlertDialog.Builder(activity, 5);
            } else if (result.style.equals(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 3261, 24, 2242)))) {
                builder = new AlertDialog.Builder(activity, 4);
            } else if (result.style.equalsIgnoreCase(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 3285, 24, 616)))) {
                builder = new AlertDialog.Builder(activity, 3);
            } else if (result.style.equalsIgnoreCase(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 3309, 24, 1306)))) {
                builder = new AlertDialog.Builder(activity, 2);
            } else if (result.style.equals(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 3333, 24, 2348)))) {
                builder = new AlertDialog.Builder(activity, 1);
            } else {
                builder = new AlertDialog.Builder(activity);
            }
            // Title and message go through Html.fromHtml, so the notice can use HTML markup in
            // them. Their colors are applied separately after show.
            builder.setTitle(Html.fromHtml(result.title)).setMessage(Html.fromHtml(result.message));
            // A button is added unless its flag equals a fixed one-character value. All three
            // buttons share this task as listener, and onClick tells them apart by the which
            // argument.
            if (!result.positiveFlag.equals(jp.weltator.StringCodec.decode(keyData, 3219, 1, 1691))) {
                builder.setPositiveButton(result.positiveLabel, this);
            }
            if (!result.negativeFlag.equals(jp.selnedor.ShortStringDecoder.decode(keyData, 3220, 1, 3040))) {
                builder.setNegativeButton(result.negativeLabel, this);
            }
            if (!result.neutralFlag.equals(jp.almetia.XorStringCodec.decode(keyData, 3221, 1, 1085))) {
                builder.setNeutralButton(result.neutralLabel, this);
            }
            AlertDialog dialog = builder.create();
            // Touching outside the dialog cancels it unless this flag matches. Only the match
            // disables that behavior.
            if (result.cancelOnTouchOutside.equals(jp.almetia.StringDecoder.decode(keyData, 3222, 1, 2404))) {
                dialog.setCanceledOnTouchOutside(false);
            }
            // The flag turns off background dimming by setting the window's dim amount to zero.
            if (result.dimFlag.equals(jp.almetia.StringDecoder.decode(keyData, 3223, 1, 596))) {
                dialog.getWindow().setDimAmount(0.0f);
            }
            // The dialog must be shown before the steps below, because getButton returns the
            // button views only after the dialog has been created and shown. Calling them earlier
            // yields nulls.
            dialog.show();
            if (result.keepOpen.equals(jp.weltator.StringCodec.decode(keyData, 3224, 1, 3069))) {
                try {
                    // Writes false into a boolean field of the dialog's superclass, located by a
                    // name from keyData. The close-type actions in onClick write true into a field
                    // of the same superclass. A missing field only produces a report.
                    Field superField = dialog.getClass().getSuperclass().getDeclaredField(jp.almetia.StringDecoder.decode(keyData, 3225, 8, 3179));
                    superField.setAccessible(true);
                    superField.set(dialog, Boolean.valueOf(false));
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
            }
            try {
                // Reads a private field of AlertDialog, then two TextView fields from the object
                // it holds, to recolor the title and message. On platform versions without these
                // fields, or with an unparsable color, the whole block stops and reports the
                // error.
                Field sdkField = AlertDialog.class.getDeclaredField(jp.almetia.XorStringCodec.decode(keyData, 3233, 6, 1473));
                sdkField.setAccessible(true);
                Object alert = sdkField.get(dialog);
                Field titleField = alert.getClass().getDeclaredField(jp.almetia.XorStringCodec.decode(keyData, 3239, 10, 2407));
                titleField.setAccessible(true);
                TextView titleView = (TextView) titleField.get(alert);
                if (titleView != null) {
                    // Color.parseColor throws IllegalArgumentException for unknown formats,
                    // including the empty string that extract returns for a missing color.
                    titleView.setTextColor(Color.parseColor(result.titleColor));
                }
                Field messageField = alert.getClass().getDeclaredField(jp.almetia.XorStringCodec.decode(keyData, 3249, 12, 1327));
                messageField.setAccessible(true);
                TextView messageView = (TextView) messageField.get(alert);
                if (messageView != null) {
                    messageView.setTextColor(Color.parseColor(result.messageColor));
                }
            } catch (Exception e2) {
                publishProgress(new Exception[]{e2});
            }
            // Each button is recolored in its own try. A button that was not added makes getButton
            // return null, which throws NullPointerException; that is reported without stopping
            // the other two.
            try {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(result.positiveColor));
            } catch (Exception e3) {
                publishProgress(new Exception[]{e3});
            }
            try {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(result.negativeColor));
            } catch (Exception e4) {
                publishProgress(new Exception[]{e4});
            }
            try {
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(result.neutralColor));
            } catch (Exception e5) {
                publishProgress(new Exception[]{e5});
            }
        }
    }

    /**
     * Runs on the UI thread with the array given to publishProgress. Every caller passes a
     * one-element Exception array, so the cast and index 0 hold.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        Exception[] exceptions = (Exception[]) values;
        super.onProgressUpdate(exceptions);
        // As in onPostExecute, no error dialog is attached to an activity that is finishing or
        // destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Exception exception = exceptions[0];
        // Log.getStackTraceString returns an empty string for a null throwable, and also when the
        // cause chain contains UnknownHostException. Such reports are never shown, because of the
        // isEmpty check below.
        String report = Log.getStackTraceString(exception);
        // Outside debug mode every reported exception is dropped silently.
        if (debugMode && exceptions != null && exception != null && !report.isEmpty()) {
            // The error dialog shows the full stack trace. Its positive button hands this task and
            // the report text to ErrorReportListener, and its negative button has no listener, so
            // it only closes the dialog.
            new AlertDialog.Builder(activity).setTitle(decrypt(jp.almetia.StringDecoder.decode(keyData, 3357, 24, 732))).setMessage(report).setPositiveButton(jp.almetia.XorStringCodec.decode(keyData, 3381, 2, 1055), new ErrorReportListener(this, report)).setNegativeButton(jp.almetia.XorStringCodec.decode(keyData, 3383, 2, 2843), null).create().show();
        }
    }

    /**
     * Returns the activity stored by the latest show or showAlways call, or null if neither has
     * run.
     */
    public static Activity getActivity() {
        return activity;
    }

    // Returns the text of the downloaded content that lies between the two markers built around the key.
    private final String extract(String key) {
        // Starts as an empty string, which is what callers get for a blank key or any failure.
        String result = "";
        try {
            if (key != null && !key.trim().isEmpty()) {
                // The start and end tags are built by wrapping the key in fixed one- and
                // two-character strings, so each field sits between a pair of tags in the notice
                // body.
                String startTag = new StringBuilder(jp.almetia.XorStringCodec.decode(keyData, 2107, 1, 3269)).append(key).append(jp.weltator.StringCodec.decode(keyData, 2108, 1, 2124)).toString();
                String endTag = new StringBuilder(jp.almetia.StringDecoder.decode(keyData, 2109, 2, 987)).append(key).append(jp.selnedor.ShortStringDecoder.decode(keyData, 2111, 1, 2277)).toString();
                String content = NoticeData.content;
                // The value starts right after the first start tag and ends at the first end tag
                // anywhere in the body. For example, with a 6-character start tag at 10 and the
                // end tag at 25, the result is characters 16 to 24. A missing end tag gives -1 and
                // makes substring throw, so the catch reports it and returns an empty string.
                result = NoticeData.content.substring(startTag.length() + content.indexOf(startTag), NoticeData.content.indexOf(endTag));
            }
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        return result;
    }

    /**
     * Runs the link actions that onClick passes on when an action starts with one of two prefixes.
     * Three branches are checked in order by a contained marker. Each branch may split off a toast
     * message, builds a URI from a fixed prefix, part of the action and sometimes a fixed suffix,
     * and starts an intent with it. If no marker matches, nothing happens.
     */
    private final void openLink(String link) {
        String fullMessage = link;
        if (fullMessage.contains(decrypt(jp.weltator.StringCodec.decode(keyData, 1307, 24, 2701)))) {
            try {
                if (fullMessage.contains(decrypt(jp.weltator.StringCodec.decode(keyData, 1331, 24, 747)))) {
                    // The message starts two characters after where the separator begins, and
                    // everything after that point is shown as a long toast.
                    String message = fullMessage.substring(fullMessage.indexOf(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 1355, 24, 954))) + 2);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    // The action is cut at the separator, so only the text before it goes into the
                    // URI.
                    fullMessage = fullMessage.substring(0, fullMessage.indexOf(decrypt(jp.weltator.StringCodec.decode(keyData, 1379, 24, 2485))));
                }
                // The first four characters of the action are dropped, and the rest is appended to
                // a fixed prefix to form the URI.
                Uri uri = Uri.parse(new StringBuilder(jp.almetia.XorStringCodec.decode(keyData, 1403, 76, 1285)).append(fullMessage.substring(4)).toString());
                activity.startActivity(new Intent(jp.almetia.XorStringCodec.decode(keyData, 1479, 26, 2229), uri));
            } catch (Exception e) {
                // ActivityNotFoundException, meaning no installed app can handle the intent, gets
                // a short fixed message. Any other error shows its own text.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(jp.weltator.StringCodec.decode(keyData, 1505, 44, 564)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (fullMessage.contains(decrypt(jp.almetia.StringDecoder.decode(keyData, 1549, 24, 706)))) {
            try {
                if (fullMessage.contains(decrypt(jp.almetia.StringDecoder.decode(keyData, 1573, 24, 3058)))) {
                    String message = fullMessage.substring(fullMessage.indexOf(decrypt(jp.weltator.StringCodec.decode(keyData, 1597, 24, 2144))) + 2);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    fullMessage = fullMessage.substring(0, fullMessage.indexOf(decrypt(jp.almetia.StringDecoder.decode(keyData, 1621, 24, 646))));
                }
                // This branch drops three characters instead of four and appends a fixed suffix
                // after the remaining text.
                Uri uri2 = Uri.parse(new StringBuilder(jp.almetia.StringDecoder.decode(keyData, 1645, 59, 1413)).append(fullMessage.substring(3)).append(jp.weltator.StringCodec.decode(keyData, 1704, 30, 1869)).toString());
                activity.startActivity(new Intent(jp.almetia.XorStringCodec.decode(keyData, 1734, 26, 1522), uri2));
            } catch (Exception e2) {
                if (e2 instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(jp.almetia.XorStringCodec.decode(keyData, 1760, 44, 1583)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e2.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (fullMessage.contains(decrypt(jp.almetia.StringDecoder.decode(keyData, 1804, 24, 2278)))) {
            try {
                if (fullMessage.contains(decrypt(jp.weltator.StringCodec.decode(keyData, 1828, 24, 1653)))) {
                    String message = fullMessage.substring(fullMessage.indexOf(decrypt(jp.almetia.XorStringCodec.decode(keyData, 1852, 24, 483))) + 2);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    fullMessage = fullMessage.substring(0, fullMessage.indexOf(decrypt(jp.almetia.StringDecoder.decode(keyData, 1876, 24, 2004))));
                }
                // The third branch again drops four characters, with its own fixed prefix and
                // suffix around them.
                Uri uri3 = Uri.parse(new StringBuilder(jp.almetia.StringDecoder.decode(keyData, 1900, 35, 414)).append(fullMessage.substring(4)).append(jp.almetia.StringDecoder.decode(keyData, 1935, 23, 1581)).toString());
                activity.startActivity(new Intent(jp.almetia.XorStringCodec.decode(keyData, 1958, 26, 591), uri3));
            } catch (Exception e3) {
                if (e3 instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 1984, 44, 690)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e3.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // All three actions are trimmed up front, so leading spaces in the notice do not defeat
        // the prefix checks.
        String positive = NoticeData.positiveAction.trim();
        String negative = NoticeData.negativeAction.trim();
        String neutral = NoticeData.neutralAction.trim();
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                if (neutral.startsWith(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2887, 24, 2293)))) {
                    try {
                        // Close action: writes true into the same superclass field that
                        // onPostExecute may have set to false.
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.weltator.StringCodec.decode(keyData, 2911, 8, 1587));
                        field.setAccessible(true);
                        field.set(dialog, true);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(decrypt(jp.almetia.StringDecoder.decode(keyData, 2919, 24, 1917)))) {
                    try {
                        // Exit action: finishes the activity and then kills the app's own process.
                        // System.exit runs only if the process is still alive after killProcess.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception e2) {
                        Toast.makeText(activity, e2.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(decrypt(jp.weltator.StringCodec.decode(keyData, 2943, 24, 3092)))) {
                    try {
                        if (neutral.contains(decrypt(jp.almetia.XorStringCodec.decode(keyData, 2967, 24, 1652)))) {
                            // An optional toast shows the text starting two characters after the
                            // separator. Here the action is not shortened afterwards, because it
                            // is not used as a URI.
                            Toast.makeText(activity, neutral.substring(neutral.indexOf(decrypt(jp.weltator.StringCodec.decode(keyData, 2991, 24, 2131))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // apply() writes the offered version asynchronously. onPostExecute hides a
                        // notice whose versionTag starts with the checked character once the
                        // stored value read in fetchNotice equals newVersion, so this is how the
                        // dialog stays away until the version changes.
                        prefs.edit().putString(jp.weltator.StringCodec.decode(keyData, 3015, 9, 1091), NoticeData.newVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.almetia.XorStringCodec.decode(keyData, 3024, 8, 2566));
                        field.setAccessible(true);
                        field.set(dialog, true);
                        return;
                    } catch (Exception e3) {
                        Toast.makeText(activity, e3.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(decrypt(jp.almetia.XorStringCodec.decode(keyData, 3032, 24, 2149)))) {
                    try {
                        if (neutral.contains(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 3056, 24, 3272)))) {
                            Toast.makeText(activity, neutral.substring(neutral.indexOf(decrypt(jp.weltator.StringCodec.decode(keyData, 3080, 24, 1566))) + 2), Toast.LENGTH_LONG).show();
                            // After the toast text is split off, only the part before the
                            // separator stays in the action used for the URI.
                            neutral = neutral.substring(0, neutral.indexOf(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 3104, 24, 1828))));
                        }
                        // Without the 5-character marker, the URI is the action minus its first
                        // two characters. With it, the URI is the text between the last
                        // 2-character marker (skipping its two characters) and the last
                        // 4-character marker. For example, with those markers at 10 and 30,
                        // characters 12 to 29 are used. If the closing marker comes first,
                        // substring throws and the toast shows the exception.
                        Uri uri = Uri.parse(!neutral.contains(jp.selnedor.ShortStringDecoder.decode(keyData, 3128, 5, 2025)) ? neutral.substring(2) : neutral.substring(neutral.lastIndexOf(jp.almetia.XorStringCodec.decode(keyData, 3159, 2, 2198)) + 2, neutral.lastIndexOf(jp.almetia.StringDecoder.decode(keyData, 3161, 4, 1972))));
                        activity.startActivity(new Intent(jp.weltator.StringCodec.decode(keyData, 3133, 26, 3200), uri));
                        return;
                    } catch (Exception e4) {
                        Toast.makeText(activity, e4.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(decrypt(jp.almetia.XorStringCodec.decode(keyData, 3165, 24, 1691)))) {
                    try {
                        // Toast action: the first two characters of the action are dropped and the
                        // rest is shown as a long toast.
                        Toast.makeText(activity, neutral.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e5) {
                        Toast.makeText(activity, e5.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(jp.almetia.XorStringCodec.decode(keyData, 3189, 2, 757)) || neutral.startsWith(jp.almetia.StringDecoder.decode(keyData, 3191, 2, 1921))) {
                    openLink(neutral);
                    return;
                } else {
                    return;
                }
            // The negative button runs the same ladder as the neutral one, using its own keyData
            // slices for every marker, key and intent action.
            case DialogInterface.BUTTON_NEGATIVE:
                if (negative.startsWith(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2581, 24, 1087)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.weltator.StringCodec.decode(keyData, 2605, 8, 571));
                        field.setAccessible(true);
                        field.set(dialog, true);
                        return;
                    } catch (Exception e6) {
                        Toast.makeText(activity, e6.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2613, 24, 984)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception e7) {
                        Toast.makeText(activity, e7.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2637, 24, 1220)))) {
                    try {
                        if (negative.contains(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2661, 24, 2404)))) {
                            Toast.makeText(activity, negative.substring(negative.indexOf(decrypt(jp.weltator.StringCodec.decode(keyData, 2685, 24, 967))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // As in the neutral case, the offered version is saved asynchronously
                        // before the dialog is closed through the superclass field.
                        prefs.edit().putString(jp.almetia.StringDecoder.decode(keyData, 2709, 9, 1940), NoticeData.newVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.weltator.StringCodec.decode(keyData, 2718, 8, 749));
                        field.setAccessible(true);
                        field.set(dialog, true);
                        return;
                    } catch (Exception e8) {
                        Toast.makeText(activity, e8.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(decrypt(jp.weltator.StringCodec.decode(keyData, 2726, 24, 998)))) {
                    try {
                        if (negative.contains(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2750, 24, 556)))) {
                            Toast.makeText(activity, negative.substring(negative.indexOf(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2774, 24, 1349))) + 2), Toast.LENGTH_LONG).show();
                            negative = negative.substring(0, negative.indexOf(decrypt(jp.almetia.StringDecoder.decode(keyData, 2798, 24, 2932))));
                        }
                        // URI selection follows the neutral rule: the action minus two leading
                        // characters, or the text between the last pair of markers when the
                        // 5-character marker is present.
                        Uri uri2 = Uri.parse(!negative.contains(jp.weltator.StringCodec.decode(keyData, 2822, 5, 1953)) ? negative.substring(2) : negative.substring(negative.lastIndexOf(jp.selnedor.ShortStringDecoder.decode(keyData, 2853, 2, 861)) + 2, negative.lastIndexOf(jp.almetia.StringDecoder.decode(keyData, 2855, 4, 2160))));
                        activity.startActivity(new Intent(jp.selnedor.ShortStringDecoder.decode(keyData, 2827, 26, 2259), uri2));
                        return;
                    } catch (Exception e9) {
                        Toast.makeText(activity, e9.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2859, 24, 372)))) {
                    try {
                        Toast.makeText(activity, negative.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e10) {
                        Toast.makeText(activity, e10.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(jp.almetia.StringDecoder.decode(keyData, 2883, 2, 798)) || negative.startsWith(jp.almetia.XorStringCodec.decode(keyData, 2885, 2, 3021))) {
                    openLink(negative);
                    return;
                } else {
                    return;
                }
            // The positive button repeats the same ladder once more, with its own keyData slices.
            case DialogInterface.BUTTON_POSITIVE:
                if (positive.startsWith(decrypt(jp.weltator.StringCodec.decode(keyData, 2275, 24, 986)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.selnedor.ShortStringDecoder.decode(keyData, 2299, 8, 1269));
                        field.setAccessible(true);
                        field.set(dialog, true);
                        return;
                    } catch (Exception e11) {
                        Toast.makeText(activity, e11.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(decrypt(jp.weltator.StringCodec.decode(keyData, 2307, 24, 998)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception e12) {
                        Toast.makeText(activity, e12.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(decrypt(jp.weltator.StringCodec.decode(keyData, 2331, 24, 2294)))) {
                    try {
                        if (positive.contains(decrypt(jp.weltator.StringCodec.decode(keyData, 2355, 24, 2423)))) {
                            Toast.makeText(activity, positive.substring(positive.indexOf(decrypt(jp.weltator.StringCodec.decode(keyData, 2379, 24, 538))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Saves newVersion for this button, as in the other two cases.
                        prefs.edit().putString(jp.almetia.StringDecoder.decode(keyData, 2403, 9, 2151), NoticeData.newVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.almetia.XorStringCodec.decode(keyData, 2412, 8, 465));
                        field.setAccessible(true);
                        field.set(dialog, true);
                        return;
                    } catch (Exception e13) {
                        Toast.makeText(activity, e13.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(decrypt(jp.weltator.StringCodec.decode(keyData, 2420, 24, 624)))) {
                    try {
                        if (positive.contains(decrypt(jp.weltator.StringCodec.decode(keyData, 2444, 24, 1992)))) {
                            Toast.makeText(activity, positive.substring(positive.indexOf(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2468, 24, 2014))) + 2), Toast.LENGTH_LONG).show();
                            positive = positive.substring(0, positive.indexOf(decrypt(jp.weltator.StringCodec.decode(keyData, 2492, 24, 1116))));
                        }
                        // Same URI rule as the other buttons, applied to the positive action after
                        // any toast text has been cut off.
                        Uri uri3 = Uri.parse(!positive.contains(jp.almetia.StringDecoder.decode(keyData, 2516, 5, 1246)) ? positive.substring(2) : positive.substring(positive.lastIndexOf(jp.almetia.StringDecoder.decode(keyData, 2547, 2, 2839)) + 2, positive.lastIndexOf(jp.almetia.StringDecoder.decode(keyData, 2549, 4, 1803))));
                        activity.startActivity(new Intent(jp.almetia.StringDecoder.decode(keyData, 2521, 26, 423), uri3));
                        return;
                    } catch (Exception e14) {
                        Toast.makeText(activity, e14.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(decrypt(jp.selnedor.ShortStringDecoder.decode(keyData, 2553, 24, 1311)))) {
                    try {
                        Toast.makeText(activity, positive.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e15) {
                        Toast.makeText(activity, e15.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(jp.almetia.XorStringCodec.decode(keyData, 2577, 2, 879)) || positive.startsWith(jp.weltator.StringCodec.decode(keyData, 2579, 2, 2670))) {
                    openLink(positive);
                    return;
                } else {
                    return;
                }
            // Any other which value is ignored.
            default:
                return;
        }
    }

    // Decrypts a Base64 payload; on any failure the input is returned unchanged.
    private static String decrypt(String encrypted) {
        // Falls back to the input, so a value that is not ciphertext, or any crypto error, passes
        // through unchanged and still works in comparisons.
        String secret = encrypted;
        byte[] original = null;
        try {
            // The key is derived again on every call, from a 4-character password, an 8-character
            // salt, 5 iterations and a 256-bit length. fetchNotice calls decrypt dozens of times,
            // so this derivation repeats for each string.
            SecretKeyFactory factory = SecretKeyFactory.getInstance(jp.weltator.StringCodec.decode(keyData, 2028, 18, 3183));
            PBEKeySpec spec = new PBEKeySpec(jp.selnedor.ShortStringDecoder.decode(keyData, 2046, 4, 609).toCharArray(), jp.weltator.StringCodec.decode(keyData, 2050, 8, 1098).getBytes(jp.almetia.XorStringCodec.decode(keyData, 2058, 5, 2057)), 5, 256);
            SecretKeySpec skeySpec = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), jp.selnedor.ShortStringDecoder.decode(keyData, 2063, 3, 343));
            Cipher cipher = Cipher.getInstance(jp.almetia.StringDecoder.decode(keyData, 2066, 20, 1626));
            // The IV is the byte form of a fixed 16-character string, in the charset named by the
            // next slice, which gives the cipher a 16-byte initialization vector.
            IvParameterSpec param = new IvParameterSpec(jp.almetia.XorStringCodec.decode(keyData, 2086, 16, 2497).getBytes(jp.selnedor.ShortStringDecoder.decode(keyData, 2102, 5, 575)));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, param);
            // The input is Base64-decoded first. A string that is not valid Base64 throws here,
            // and the catch leaves original null.
            original = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        } catch (Exception e) {
        }
        if (original != null) {
            // The plaintext bytes are turned into a String with the platform default charset.
            secret = new String(original);
        }
        return secret;
    }

    /**
     * Performs one HTTP request and returns the processed body, or an empty string for any status
     * other than 200. Connection and read errors propagate to fetchNotice, which reports them.
     */
    private static String download(String url) throws Exception {
        HttpURLConnection connection;
        BufferedReader reader;
        StringBuffer buffer;
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(jp.weltator.StringCodec.decode(keyData, 2112, 3, 634));
        connection.setUseCaches(false);
        // Each timeout is 20000 milliseconds, so an unresponsive server fails the fetch after
        // about 20 seconds per phase, not indefinitely.
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        // Redirects are not followed, so a 3xx response is not 200 and the method returns an empty
        // string.
        connection.setInstanceFollowRedirects(false);
        // Sends one fixed request header whose name and value come from keyData.
        connection.setRequestProperty(jp.selnedor.ShortStringDecoder.decode(keyData, 2115, 10, 1417), jp.almetia.StringDecoder.decode(keyData, 2125, 145, 1373));
        try {
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), jp.almetia.StringDecoder.decode(keyData, 2270, 5, 828)));
                buffer = new StringBuffer();
                while (true) {
                    // readLine strips line terminators and the lines are appended directly, so the
                    // body reaches AES with no line breaks.
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    buffer.append(line);
                }
                // The joined text goes through AES.getContent and then AES.decryptData, and that
                // result is what fetchNotice searches for its markers.
                String encrypted = AES.getContent(buffer.toString());
                return AES.decryptData(encrypted);
            }
            return "";
        } finally {
            // The finally block disconnects on every path: after a successful read, after a
            // non-200 status, and after an exception.
            connection.disconnect();
        }
    }
}
