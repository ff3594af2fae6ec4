/*
 * Fetches a notice from a URL, pulls tagged fields out of it and shows them as an AlertDialog on
 * the given activity, where each button can run an action named in the notice. show or showAlways
 * stores the activity and preferences in static fields, then starts the AsyncTask. doInBackground
 * calls fetchNotice, which downloads through download, cuts out a body and fills a NoticeResult
 * through extract. onPostExecute decides whether to show and style the dialog, and onClick later
 * runs the link actions kept in static NoticeResult fields. Failures at any stage go through
 * publishProgress to onProgressUpdate. Every string constant is built at run time by one of
 * several decoders from a slice of encodedTable, and many also pass through decrypt.
 */
package jp.weltator;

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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.selnedor.ShortStringDecoder;
import jp.almetia.StringDecoder;
import jp.almetia.XorStringCodec;
import jp.almetia.AES;

/**
 * The task is a raw AsyncTask, so params, progress values and the result are all Object and get
 * cast back to String[], Exception[] and NoticeResult in the callbacks. It also implements
 * DialogInterface.OnClickListener, so one task instance handles all three dialog buttons. The
 * action data those buttons need lives in static NoticeResult fields rather than in the listener.
 */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

    // Static, so it is shared by every task instance. It holds the activity from the most recent
    // show or showAlways call and is read later on the UI thread by onPostExecute,
    // onProgressUpdate, openLink and onClick. A later call replaces it for tasks that are still
    // running.
    private static Activity activity;
    // The default SharedPreferences of the stored activity, set together with it. fetchNotice
    // reads a stored string from it, and the acknowledging button actions in onClick write to it.
    private static SharedPreferences prefs;
    // Set only in show and showAlways, from whether the final URL starts with a decoded prefix. It
    // is the only gate on the error dialog in onProgressUpdate, so when it is false every
    // published exception is dropped without any visible sign.
    private static boolean showErrors = false;
    // Every string the class uses comes from this table. A decoder receives the table, a start
    // offset, a character count and a numeric key, and returns that slice as a String. Offsets are
    // absolute positions in the array, so inserting or removing entries shifts every later slice
    // and breaks all the strings after it.
    private static final short[] encodedTable = {2373, 1886, 1862, 1885, 1924, 1925, 1943, 2044, 2025, 2788, 2789, 2807, 2716,
            2697, 2971, 2971, 2975, 2099, 2078, 2862, 2849, 2859, 2877, 2848, 2854, 2859, 2913, 2848, 2876, 2913, 2830,
            2876, 2870, 2849, 2860, 2843, 2862, 2876, 2852, 2898, 2943, 2915, 2915, 2919, 1069, 1073, 1073, 1077, 522,
            523, 537, 626, 615, 2057, 2056, 2074, 2161, 2148, 2112, 2112, 2116, 878, 835, 2387, 2396, 2390, 2368, 2397,
            2395, 2390, 2332, 2397, 2369, 2332, 2419, 2369, 2379, 2396, 2385, 2406, 2387, 2369, 2393, 2599, 2570, 2582,
            2582, 2578, 2259, 2255, 2255, 2251, 1262, 1262, 1258, 2723, 2725, 2744, 2688, 2743, 2716, 2755, 2704, 2709,
            2711, 2762, 2728, 2751, 2689, 2725, 2698, 2708, 2756, 2756, 2713, 2704, 2689, 2762, 2750, 2714, 2691, 2749,
            2739, 2721, 2751, 2710, 2781, 2688, 2711, 2727, 2777, 2712, 2777, 2749, 2740, 2743, 2745, 2739, 2767, 1260,
            1274, 1219, 1196, 1239, 1260, 1265, 1218, 1279, 1245, 1271, 1229, 1268, 1219, 1266, 1275, 1184, 1229, 1238,
            1196, 1260, 1243, 1275, 1191, 1189, 1276, 1233, 1242, 1249, 1216, 1232, 1261, 1263, 1186, 1244, 1276, 1242,
            1245, 1210, 1275, 1265, 1265, 1260, 1249, 1238, 1268, 1275, 1217, 1231, 1223, 1246, 1218, 1241, 1245, 1254,
            1268, 1232, 1241, 1273, 1268, 1268, 1238, 1189, 1229, 2911, 2920, 2899, 2896, 2909, 2929, 2936, 2934, 2921,
            2931, 2888, 2943, 2929, 2911, 2903, 2910, 2912, 2933, 2928, 2826, 2895, 2824, 2894, 2921, 2929, 2923, 2883,
            2817, 2935, 2910, 2935, 2888, 2940, 2924, 2903, 2940, 2927, 2935, 2824, 2925, 2897, 2902, 2825, 2820, 2146,
            2113, 2124, 2101, 2135, 2154, 2146, 2121, 2097, 2122, 2169, 2125, 2126, 2155, 2146, 2136, 2156, 2154, 2115,
            2097, 2153, 2154, 2150, 2124, 2123, 2095, 2118, 2117, 2130, 2170, 2138, 2104, 2170, 2136, 2155, 2170, 2116,
            2121, 2167, 2125, 2148, 2130, 2100, 2109, 2326, 2328, 2318, 2341, 2317, 2331, 2421, 2307, 2341, 2425, 2423,
            2414, 2344, 2425, 2309, 2331, 2418, 2314, 2424, 2325, 2326, 2422, 2363, 2328, 2312, 2358, 2418, 2359, 2419,
            2347, 2410, 2417, 2416, 2351, 2343, 2306, 2321, 2326, 2338, 2321, 2308, 2348, 2339, 2414, 2324, 2336, 2363,
            2311, 2319, 2306, 2325, 2320, 2352, 2356, 2418, 2414, 2359, 2414, 2340, 2348, 2357, 2418, 2425, 2359, 949,
            898, 953, 954, 951, 923, 914, 924, 899, 921, 930, 917, 923, 949, 957, 948, 906, 927, 922, 992, 933, 994,
            932, 899, 923, 897, 937, 1003, 925, 948, 925, 930, 918, 902, 957, 918, 901, 925, 994, 903, 955, 956, 995,
            1006, 1142, 1109, 1112, 1057, 1091, 1150, 1142, 1117, 1061, 1118, 1133, 1113, 1114, 1151, 1142, 1100, 1144,
            1150, 1111, 1061, 1149, 1150, 1138, 1112, 1119, 1083, 1106, 1105, 1094, 1134, 1102, 1068, 1134, 1100, 1151,
            1134, 1104, 1117, 1123, 1113, 1136, 1094, 1056, 1065, 28778, 28768, 3221, -25096, 29659, 17080, 22329,
            27073, 1744, 1710, 3006, 937, 995, 1019, 948, 585, 430, 495, 508, 435, 663, 2797, 2739, 2723, 2801, 2801,
            2814, 2799, 1596, 1634, 1650, 1598, 1035, 1058, 1127, 1127, 1124, 1044, 2908, 712, 644, 714, 712, 662, 646,
            714, 712, 731, 644, 714, 2205, 2257, 2207, 2205, 2190, 2257, 2207, 1852, 1839, 1892, 1897, 1910, 1854, 1852,
            1892, 1897, 1910, 1854, 428, 498, 482, 430, 3034, 3017, 2966, 3032, 3034, 2966, 3032, 1545, 1623, 1607,
            1547, 2342, 2363, 2370, 2331, 2358, 2377, 2367, 2308, 2344, 2353, 2327, 2361, 2322, 2370, 2373, 2314, 2373,
            2354, 2334, 2345, 2328, 2337, 2381, 2381, 1021, 999, 1002, 1022, 953, 987, 1018, 961, 934, 987, 983, 933,
            1023, 967, 979, 992, 983, 994, 984, 960, 990, 1013, 943, 943, 320, 304, 312, 259, 314, 345, 345, 266, 299,
            258, 284, 284, 326, 278, 285, 319, 323, 292, 327, 287, 272, 291, 335, 335, 275, 286, 278, 283, 280, 272,
            289, 274, 261, 1351, 1328, 1324, 1402, 1396, 1398, 1354, 1321, 1385, 1383, 1385, 1374, 1322, 1357, 1386,
            1322, 1382, 1368, 1323, 1389, 1399, 1400, 1314, 1314, 3307, 3316, 3288, 3282, 3247, 3317, 3285, 3246, 3241,
            3294, 3272, 3242, 3304, 3304, 3326, 3306, 3272, 3319, 3286, 3244, 3276, 3244, 3304, 3281, 3317, 3308, 3302,
            3246, 3280, 3285, 3283, 3269, 3288, 3319, 3314, 3318, 3321, 3285, 3248, 3318, 3288, 3284, 3282, 3234, 784,
            814, 895, 895, 830, 816, 787, 771, 895, 786, 771, 824, 786, 829, 877, 868, 817, 775, 864, 772, 818, 773,
            873, 873, 384, 508, 409, 450, 462, 458, 413, 489, 467, 448, 466, 460, 507, 505, 414, 482, 456, 455, 481,
            384, 473, 507, 505, 511, 455, 448, 413, 508, 465, 457, 402, 493, 511, 488, 452, 388, 507, 508, 463, 388,
            454, 505, 498, 406, 1136, 1069, 1138, 1142, 1137, 1035, 1072, 1040, 1031, 1084, 1078, 1067, 1044, 1059,
            1060, 1071, 1025, 1056, 1071, 1047, 1060, 1074, 1144, 1144, 1734, 1783, 1717, 1772, 1739, 1732, 1716, 1776,
            1730, 1747, 1704, 1732, 1746, 1782, 1770, 1774, 1749, 1774, 1772, 1734, 1726, 1760, 1722, 1722, 1812, 1810,
            1829, 1824, 1893, 1812, 1844, 1850, 1810, 1835, 1842, 1854, 1894, 1850, 1891, 1897, 1896, 1796, 1794, 1819,
            1889, 1808, 1900, 1900, 2727, 2723, 2782, 2755, 2708, 2741, 2756, 2731, 2782, 2720, 2729, 2751, 2691, 2760,
            2716, 2761, 2753, 2692, 2731, 2741, 2699, 2710, 2764, 2764, 943, 912, 921, 905, 924, 952, 946, 945, 917,
            977, 928, 910, 968, 959, 946, 920, 969, 955, 938, 904, 920, 939, 967, 967, 1543, 1647, 1663, 1603, 1631,
            1604, 1638, 1621, 1541, 1648, 1613, 1540, 1543, 1656, 1538, 1629, 1632, 1602, 1551, 1615, 1618, 1651, 1614,
            1658, 1649, 1601, 1617, 1619, 1636, 1541, 1615, 1541, 1660, 1636, 1560, 1626, 1606, 1654, 1543, 1660, 1538,
            1638, 1616, 1546, 1179, 1233, 1169, 1222, 1253, 1262, 1224, 1272, 1168, 1244, 1235, 1267, 1232, 1232, 1228,
            1229, 1169, 1267, 1259, 1216, 1179, 1235, 1251, 1244, 1265, 1273, 1249, 1262, 1220, 1278, 1183, 1273, 1177,
            1253, 1180, 1227, 1158, 1222, 1222, 1232, 1219, 1230, 1218, 1172, 2555, 2502, 2555, 2536, 2492, 2502, 2498,
            2521, 2503, 2523, 2494, 2528, 2529, 2498, 2547, 2491, 2506, 2498, 2529, 2523, 2545, 2466, 2506, 2539, 2520,
            2543, 2525, 2481, 2504, 2526, 2525, 2552, 2509, 2495, 2493, 2497, 2515, 2543, 2531, 2557, 2529, 2511, 2538,
            2484, 862, 782, 874, 878, 841, 851, 834, 893, 876, 878, 840, 879, 791, 783, 832, 846, 787, 849, 854, 853,
            886, 873, 773, 773, 1139, 1117, 1029, 1049, 1090, 1039, 1125, 1091, 1025, 1125, 1119, 1026, 1103, 1028,
            1029, 1121, 1030, 1027, 1117, 1102, 1105, 1150, 1095, 1102, 1091, 1090, 1135, 1031, 1143, 1150, 1026, 1095,
            1118, 1117, 1102, 1100, 1126, 1145, 1143, 1119, 1137, 1029, 1139, 1035, 2485, 2525, 2436, 2432, 2490, 2491,
            2471, 2524, 2478, 2523, 2478, 2460, 2463, 2516, 2479, 2441, 2438, 2469, 2432, 2467, 2485, 2487, 2444, 2484,
            2478, 2487, 2435, 2468, 2521, 2516, 2492, 2433, 2442, 2485, 2527, 2462, 2502, 2461, 2476, 2525, 2524, 2526,
            2438, 2512, 1103, 1090, 1089, 1141, 1084, 1095, 1089, 1098, 1103, 1135, 1077, 1151, 1103, 1120, 1073, 1133,
            1070, 1129, 1141, 1123, 1079, 1103, 1073, 1077, 1140, 1099, 1137, 1085, 1094, 1107, 1090, 1117, 1109, 1088,
            1070, 1102, 1143, 1124, 1077, 1117, 1117, 1066, 1096, 1080, 3157, 3164, 3140, 3139, 3171, 3182, 3183, 3166,
            3156, 3136, 3167, 3151, 3097, 3148, 3191, 3175, 3197, 3166, 3157, 3098, 3165, 3146, 3088, 3088, 1705, 1698,
            1686, 1692, 1717, 1721, 1735, 1720, 1685, 1736, 1691, 1675, 1665, 1733, 1703, 1689, 1685, 1702, 1698, 1701,
            1672, 1729, 1696, 1727, 1712, 1690, 1722, 1704, 1717, 1715, 1722, 1687, 1687, 1736, 1733, 1683, 1723, 1695,
            1682, 1724, 1723, 1700, 1720, 1740, 1026, 1060, 1031, 1085, 1052, 1149, 1030, 1070, 1083, 1045, 1056, 1045,
            1026, 1081, 1127, 1126, 1124, 1055, 1120, 1047, 1124, 1082, 1149, 1134, 1038, 1036, 1083, 1077, 1039, 1043,
            1059, 1036, 1044, 1044, 1086, 1036, 1068, 1056, 1083, 1050, 1051, 1028, 1134, 1131, 1403, 1363, 1359, 1292,
            1373, 1390, 1288, 1387, 1344, 1298, 1302, 1363, 1390, 1280, 1288, 1363, 1405, 1356, 1384, 1363, 1379, 1399,
            1365, 1363, 1402, 1371, 1302, 1347, 1356, 1366, 1359, 1379, 1367, 1368, 1361, 1294, 1396, 1281, 1385, 1291,
            1302, 1298, 1388, 1284, 1092, 1145, 1150, 1148, 1103, 1150, 1109, 1119, 1127, 1114, 1150, 1094, 1090, 1090,
            1053, 1024, 1144, 1107, 1144, 1095, 1113, 1127, 1035, 1035, 708, 743, 750, 663, 746, 733, 748, 663, 660,
            660, 755, 707, 737, 727, 727, 712, 758, 722, 662, 757, 707, 706, 664, 664, 3004, 2975, 2966, 3055, 2962,
            2981, 2964, 3055, 3052, 3052, 2955, 3003, 2969, 2991, 2991, 2992, 2958, 2986, 3054, 2957, 3003, 3002, 3040,
            3040, 1648, 1619, 1626, 1571, 1630, 1641, 1624, 1571, 1568, 1568, 1607, 1655, 1621, 1635, 1635, 1660, 1602,
            1638, 1570, 1601, 1655, 1654, 1580, 1580, 860, 832, 832, 848, 833, 856, 779, 798, 798, 850, 848, 835, 853,
            798, 834, 857, 862, 838, 878, 833, 834, 861, 850, 848, 835, 853, 782, 834, 835, 850, 878, 837, 840, 833,
            852, 780, 856, 863, 837, 852, 835, 863, 848, 861, 791, 834, 862, 836, 835, 850, 852, 780, 834, 857, 848,
            835, 852, 850, 848, 835, 853, 791, 839, 852, 835, 834, 856, 862, 863, 780, 768, 791, 836, 856, 863, 780,
            2040, 2039, 2045, 2027, 2038, 2032, 2045, 1975, 2032, 2039, 2029, 2044, 2039, 2029, 1975, 2040, 2042, 2029,
            2032, 2038, 2039, 1975, 1999, 2000, 2012, 1998, 2568, 2594, 2605, 2636, 2573, 2603, 2597, 2605, 2570, 2654,
            2645, 2644, 2573, 2640, 2612, 2581, 2562, 2576, 2577, 2609, 2598, 2612, 2560, 2614, 2568, 2641, 2643, 2582,
            2563, 2582, 2569, 2576, 2623, 2563, 2608, 2636, 2646, 2571, 2607, 2636, 2570, 2569, 2606, 2650, 1796, 1820,
            1847, 1850, 1846, 1807, 1798, 1847, 1817, 1792, 1827, 1849, 1811, 1794, 1848, 1794, 1796, 1893, 1901, 1823,
            1848, 1826, 1896, 1896, 2615, 2580, 2589, 2660, 2585, 2606, 2591, 2660, 2663, 2663, 2560, 2608, 2578, 2596,
            2596, 2619, 2565, 2593, 2661, 2566, 2608, 2609, 2667, 2667, 510, 477, 468, 429, 464, 487, 470, 429, 430,
            430, 457, 505, 475, 493, 493, 498, 460, 488, 428, 463, 505, 504, 418, 418, 1289, 1322, 1315, 1370, 1319,
            1296, 1313, 1370, 1369, 1369, 1342, 1294, 1324, 1306, 1306, 1285, 1339, 1311, 1371, 1336, 1294, 1295, 1365,
            1365, 1195, 1207, 1207, 1191, 1206, 1199, 1276, 1257, 1257, 1189, 1191, 1204, 1186, 1257, 1205, 1198, 1193,
            1201, 1177, 1206, 1205, 1194, 1189, 1191, 1204, 1186, 1273, 1205, 1204, 1189, 1177, 1202, 1215, 1206, 1187,
            1275, 1199, 1192, 1202, 1187, 1204, 1192, 1191, 1194, 1248, 1200, 1187, 1204, 1205, 1199, 1193, 1192, 1275,
            1271, 1248, 1203, 1199, 1192, 1275, 892, 825, 827, 808, 830, 773, 814, 803, 810, 831, 871, 829, 808, 821,
            815, 810, 892, 809, 821, 815, 808, 825, 831, 871, 811, 808, 825, 821, 830, 831, 2044, 2035, 2041, 2031,
            2034, 2036, 2041, 1971, 2036, 2035, 2025, 2040, 2035, 2025, 1971, 2044, 2046, 2025, 2036, 2034, 2035, 1971,
            1995, 2004, 2008, 1994, 958, 916, 923, 1018, 955, 925, 915, 923, 956, 1000, 995, 994, 955, 998, 898, 931,
            948, 934, 935, 903, 912, 898, 950, 896, 958, 999, 997, 928, 949, 928, 959, 934, 905, 949, 902, 1018, 992,
            957, 921, 1018, 956, 959, 920, 1004, 654, 654, 722, 734, 643, 706, 764, 764, 757, 728, 738, 765, 740, 708,
            741, 767, 711, 731, 766, 758, 757, 720, 650, 650, 3054, 3021, 3012, 3005, 3008, 3063, 3014, 3005, 3006,
            3006, 3033, 3049, 3019, 3069, 3069, 3042, 3036, 3064, 3004, 3039, 3049, 3048, 2994, 2994, 3242, 3209, 3200,
            3321, 3204, 3251, 3202, 3321, 3322, 3322, 3229, 3245, 3215, 3257, 3257, 3238, 3224, 3260, 3320, 3227, 3245,
            3244, 3318, 3318, 2412, 2383, 2374, 2367, 2370, 2421, 2372, 2367, 2364, 2364, 2395, 2411, 2377, 2431, 2431,
            2400, 2398, 2426, 2366, 2397, 2411, 2410, 2352, 2352, 266, 278, 278, 272, 279, 262, 349, 328, 328, 270, 266,
            328, 260, 271, 262, 275, 344, 260, 271, 262, 275, 312, 275, 286, 279, 258, 346, 272, 279, 262, 321, 274,
            270, 265, 346, 2427, 2347, 2360, 2351, 2350, 2356, 2354, 2355, 2400, 2412, 2427, 2350, 2351, 2366, 2306,
            2345, 2340, 2349, 2360, 2400, 2346, 2360, 2367, 519, 520, 514, 532, 521, 527, 514, 584, 527, 520, 530, 515,
            520, 530, 584, 519, 517, 530, 527, 521, 520, 584, 560, 559, 547, 561, 1543, 1581, 1570, 1603, 1538, 1572,
            1578, 1570, 1541, 1617, 1626, 1627, 1538, 1631, 1595, 1562, 1549, 1567, 1566, 1598, 1577, 1595, 1551, 1593,
            1543, 1630, 1628, 1561, 1548, 1561, 1542, 1567, 1584, 1548, 1599, 1603, 1625, 1540, 1568, 1603, 1541, 1542,
            1569, 1621, 548, 566, 575, 560, 562, 582, 547, 541, 512, 540, 572, 537, 533, 535, 551, 572, 565, 581, 2808,
            2800, 2788, 2792, 926, 899, 969, 907, 961, 897, 907, 1010, 2252, 2253, 2271, 2228, 2209, 525, 521, 543, 774,
            770, 788, 872, 772, 773, 772, 872, 791, 780, 772, 788, 882, 791, 806, 803, 803, 814, 809, 800, 294, 333,
            349, 341, 321, 338, 317, 335, 345, 295, 328, 348, 328, 349, 277, 313, 3155, 3154, 3136, 3115, 3134, 13494,
            15217, 12916, 595, 14780, 3279, 3277, 3292, 599, 625, 615, 624, 559, 579, 613, 615, 620, 630, 1561, 1595,
            1582, 1597, 1592, 1592, 1589, 1659, 1633, 1658, 1636, 1652, 1660, 1597, 1540, 1596, 1595, 1594, 1585, 1647,
            1652, 1537, 1647, 1652, 1559, 1540, 1537, 1652, 1597, 1540, 1596, 1595, 1594, 1585, 1652, 1563, 1543, 1652,
            1632, 1547, 1636, 1652, 1592, 1597, 1599, 1585, 1652, 1561, 1589, 1591, 1652, 1563, 1543, 1652, 1548, 1647,
            1652, 1585, 1594, 1657, 1569, 1575, 1661, 1652, 1557, 1572, 1572, 1592, 1585, 1539, 1585, 1590, 1567, 1597,
            1568, 1659, 1633, 1639, 1638, 1658, 1645, 1652, 1660, 1567, 1564, 1536, 1561, 1560, 1656, 1652, 1592, 1597,
            1599, 1585, 1652, 1555, 1585, 1591, 1599, 1595, 1661, 1652, 1538, 1585, 1574, 1575, 1597, 1595, 1594, 1659,
            1632, 1658, 1636, 1658, 1633, 1652, 1561, 1595, 1590, 1597, 1592, 1585, 1659, 1644, 1557, 1638, 1645, 1639,
            1652, 1543, 1589, 1586, 1589, 1574, 1597, 1659, 1634, 1633, 1639, 1637, 1658, 1638, 1638, 1658, 1635, 1472,
            1473, 1491, 1464, 1453, 2659, 2686, 2635, 2568, 2670, 2656, 2659, 2670, 2674, 2625, 2624, 2568, 2655, 2582,
            2568, 2682, 2634, 2643, 2645, 2570, 2569, 2680, 2564, 2564, 1999, 2033, 1994, 1997, 2005, 1995, 1996, 1989,
            2965, 2974, 2980, 2956, 2950, 2953, 2952, 2952, 2949, 2954, 2968, 2982, 3005, 2952, 3059, 2995, 3051, 3063,
            2958, 2974, 3003, 2957, 3041, 3041, 891, 850, 895, 848, 839, 863, 871, 860, 845, 775, 887, 889, 886, 883,
            835, 774, 858, 867, 858, 883, 855, 850, 776, 776, 1513, 1482, 1475, 1466, 1479, 1520, 1473, 1466, 1465,
            1465, 1502, 1518, 1484, 1530, 1530, 1509, 1499, 1535, 1467, 1496, 1518, 1519, 1461, 1461, 2180, 2215, 2222,
            2263, 2218, 2205, 2220, 2263, 2260, 2260, 2227, 2179, 2209, 2199, 2199, 2184, 2230, 2194, 2262, 2229, 2179,
            2178, 2264, 2264, 1011, 1022, 1014, 1019, 1016, 1008, 961, 1010, 997, 1586, 1548, 1591, 1584, 1576, 1590,
            1585, 1592, 1008, 1004, 1016, 990, 903, 984, 999, 980, 999, 1021, 909, 1015, 998, 997, 972, 1023, 1017, 988,
            1011, 1022, 909, 1012, 904, 904, 1548, 1583, 1574, 1631, 1570, 1557, 1572, 1631, 1628, 1628, 1595, 1547,
            1577, 1567, 1567, 1536, 1598, 1562, 1630, 1597, 1547, 1546, 1616, 1616, 1517, 1486, 1479, 1470, 1475, 1524,
            1477, 1470, 1469, 1469, 1498, 1514, 1480, 1534, 1534, 1505, 1503, 1531, 1471, 1500, 1514, 1515, 1457, 1457,
            1024, 1059, 1066, 1107, 1070, 1049, 1064, 1107, 1104, 1104, 1079, 1031, 1061, 1043, 1043, 1036, 1074, 1046,
            1106, 1073, 1031, 1030, 1116, 1116, 1043, 1033, 1054, 1053, 1094, 717, 706, 712, 734, 707, 709, 712, 642,
            709, 706, 728, 713, 706, 728, 642, 717, 719, 728, 709, 707, 706, 642, 762, 741, 745, 763, 2114, 2142, 748,
            767, 689, 750, 1063, 1028, 1037, 1140, 1033, 1086, 1039, 1140, 1143, 1143, 1040, 1056, 1026, 1076, 1076,
            1067, 1045, 1073, 1141, 1046, 1056, 1057, 1147, 1147, 2646, 2646, 1237, 1237, 3184, 3181, 3160, 3099, 3197,
            3187, 3184, 3197, 3169, 3154, 3155, 3099, 3148, 3077, 3099, 3177, 3161, 3136, 3142, 3097, 3098, 3179, 3095,
            3095, 479, 481, 474, 477, 453, 475, 476, 469, 705, 714, 752, 728, 722, 733, 732, 732, 721, 734, 716, 754,
            745, 732, 679, 743, 703, 675, 730, 714, 751, 729, 693, 693, 2700, 2725, 2696, 2727, 2736, 2728, 2704, 2731,
            2746, 2800, 2688, 2702, 2689, 2692, 2740, 2801, 2733, 2708, 2733, 2692, 2720, 2725, 2815, 2815, 1491, 1520,
            1529, 1408, 1533, 1482, 1531, 1408, 1411, 1411, 1508, 1492, 1526, 1472, 1472, 1503, 1505, 1477, 1409, 1506,
            1492, 1493, 1423, 1423, 317, 286, 279, 366, 275, 292, 277, 366, 365, 365, 266, 314, 280, 302, 302, 305, 271,
            299, 367, 268, 314, 315, 353, 353, 1925, 1928, 1920, 1933, 1934, 1926, 1975, 1924, 1939, 1546, 1588, 1551,
            1544, 1552, 1550, 1545, 1536, 633, 613, 625, 599, 526, 593, 622, 605, 622, 628, 516, 638, 623, 620, 581,
            630, 624, 597, 634, 631, 516, 637, 513, 513, 1277, 1246, 1239, 1198, 1235, 1252, 1237, 1198, 1197, 1197,
            1226, 1274, 1240, 1262, 1262, 1265, 1231, 1259, 1199, 1228, 1274, 1275, 1185, 1185, 2650, 2681, 2672, 2569,
            2676, 2627, 2674, 2569, 2570, 2570, 2669, 2653, 2687, 2633, 2633, 2646, 2664, 2636, 2568, 2667, 2653, 2652,
            2566, 2566, 1210, 1177, 1168, 1257, 1172, 1187, 1170, 1257, 1258, 1258, 1165, 1213, 1183, 1193, 1193, 1206,
            1160, 1196, 1256, 1163, 1213, 1212, 1254, 1254, 3198, 3172, 3187, 3184, 3115, 958, 945, 955, 941, 944, 950,
            955, 1009, 950, 945, 939, 954, 945, 939, 1009, 958, 956, 939, 950, 944, 945, 1009, 905, 918, 922, 904, 1648,
            1644, 458, 473, 407, 456, 2230, 2197, 2204, 2277, 2200, 2223, 2206, 2277, 2278, 2278, 2177, 2225, 2195,
            2213, 2213, 2234, 2180, 2208, 2276, 2183, 2225, 2224, 2282, 2282, 1900, 1900, 2584, 2584, 994, 1023, 970,
            905, 1007, 993, 994, 1007, 1011, 960, 961, 905, 990, 919, 905, 1019, 971, 978, 980, 907, 904, 1017, 901,
            901, 3192, 3142, 3197, 3194, 3170, 3196, 3195, 3186, 1761, 1770, 1744, 1784, 1778, 1789, 1788, 1788, 1777,
            1790, 1772, 1746, 1737, 1788, 1671, 1735, 1695, 1667, 1786, 1770, 1743, 1785, 1685, 1685, 3040, 3017, 3044,
            3019, 3036, 3012, 3068, 3015, 3030, 2972, 3052, 3042, 3053, 3048, 3032, 2973, 3009, 3064, 3009, 3048, 3020,
            3017, 2963, 2963, 2896, 2931, 2938, 2819, 2942, 2889, 2936, 2819, 2816, 2816, 2919, 2903, 2933, 2883, 2883,
            2908, 2914, 2886, 2818, 2913, 2903, 2902, 2828, 2828, 2889, 2922, 2915, 2842, 2919, 2896, 2913, 2842, 2841,
            2841, 2942, 2894, 2924, 2906, 2906, 2885, 2939, 2911, 2843, 2936, 2894, 2895, 2837, 2837, 1887, 1874, 1882,
            1879, 1876, 1884, 1901, 1886, 1865, 2048, 2110, 2053, 2050, 2074, 2052, 2051, 2058, 1852, 1824, 1844, 1810,
            1867, 1812, 1835, 1816, 1835, 1841, 1857, 1851, 1834, 1833, 1792, 1843, 1845, 1808, 1855, 1842, 1857, 1848,
            1860, 1860, 1654, 1621, 1628, 1573, 1624, 1647, 1630, 1573, 1574, 1574, 1601, 1649, 1619, 1637, 1637, 1658,
            1604, 1632, 1572, 1607, 1649, 1648, 1578, 1578, 3025, 3058, 3067, 2946, 3071, 3016, 3065, 2946, 2945, 2945,
            3046, 3030, 3060, 3010, 3010, 3037, 3043, 3015, 2947, 3040, 3030, 3031, 2957, 2957, 649, 682, 675, 730, 679,
            656, 673, 730, 729, 729, 702, 654, 684, 666, 666, 645, 699, 671, 731, 696, 654, 655, 725, 725, 748, 758,
            737, 738, 697, 402, 413, 407, 385, 412, 410, 407, 477, 410, 413, 391, 406, 413, 391, 477, 402, 400, 391,
            410, 412, 413, 477, 421, 442, 438, 420, 2242, 2270, 852, 839, 777, 854, 2528, 2499, 2506, 2483, 2510, 2553,
            2504, 2483, 2480, 2480, 2519, 2535, 2501, 2547, 2547, 2540, 2514, 2550, 2482, 2513, 2535, 2534, 2492, 2492,
            424, 424, 1804, 1804, 23535, 22512, 2540, 2500, 2504, 2474, 2513, 2533, 2472, 2555, 2504, 2550, 2468, 2478,
            2514, 2532, 2523, 2501, 2545, 2479, 2506, 2507, 2478, 2539, 2465, 2465, 22069, 23027, 21048, 22096, 24237,
            21284, 718, 752, 715, 716, 724, 714, 717, 708, 1373, 1393, 1372, 1365, 1346, 1348, 1160, 1201, 1164, 1169,
            1161, 1152, 1203, 1164, 1152, 1170, 1233, 1265, 1241, 1231, 1231, 1245, 1243, 1241, 1258, 1237, 1241, 1227,
            2895, 2895, 2919, 2895, 2900, 2894, 2926, 2932, 2938, 2891, 2884, 2928, 2901, 2922, 2924, 2939, 2937, 2890,
            2900, 2887, 2930, 2889, 2819, 2819, 2702, 2739, 2765, 2764, 2714, 2728, 2768, 2734, 2702, 2748, 2743, 2722,
            2699, 2738, 2698, 2743, 2750, 2696, 2749, 2751, 2772, 2716, 2758, 2758, 395, 438, 443, 410, 420, 391, 384,
            511, 509, 389, 411, 509, 415, 390, 397, 413, 425, 408, 404, 507, 414, 441, 499, 499, 2922, 2926, 2887, 2918,
            2908, 2874, 2910, 2896, 2881, 2927, 2885, 2926, 2881, 2904, 2914, 2865, 2941, 2888, 2875, 2890, 2931, 2904,
            2868, 2868, 2233, 2224, 2233, 2194, 2197, 2197, 2235, 2229, 2220, 2244, 2249, 2200, 2218, 2253, 2224, 2213,
            2181, 2220, 2239, 2227, 2192, 2220, 2240, 2240, 23924, 22095, 21740, 27314};
    // The single task that show always reuses. An AsyncTask can execute only once, so a second
    // execute on it throws IllegalStateException. show's catch block swallows that, which means
    // show fetches at most once for each loaded class, while showAlways builds a new task every
    // time.
    private static NoticeTask instance;

    static {
        // Created when the class initialises. AsyncTask must be created on a thread with a Looper,
        // so this class should first be touched from the main thread.
        instance = new NoticeTask();
        // Writes one debug log line when the class loads, with a tag and message decoded from the
        // table; nothing reads the result.
        Log.d(XorStringCodec.decode(encodedTable, 0, 1, 2343), ShortStringDecoder.decode(encodedTable, 1, 3, 1896));
    }

    // Entry point that fetches only once. It first records the activity and its preferences, then
    // normalises the URL, and ends by handing it to the shared instance. Every failure is
    // swallowed and nothing is returned to the caller.
    public static final void show(Activity activity, String urlString) {
        // The static fields must be set before execute, because the background and UI callbacks
        // read them instead of receiving them as arguments.
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(NoticeTask.activity);
        try {
            // Attempts to treat the argument as Base64 text, using charset names decoded from the
            // table. Input that is not valid Base64 throws IllegalArgumentException, which the
            // empty catch absorbs, so the original string stays in use.
            String decodedString = new String(Base64.decode(urlString.getBytes(ShortStringDecoder.decode(encodedTable, 4, 5, 2001)), Base64.DEFAULT),
                                              LocalStringDecoder.decode(encodedTable, 9, 5, 2737));
            // The decoded text replaces the argument only when it contains a decoded marker. A
            // caller may therefore pass the URL either plainly or Base64-encoded, and random bytes
            // that happen to decode are ignored.
            if (decodedString.contains(XorStringCodec.decode(encodedTable, 14, 3, 3055))) urlString = decodedString;
        } catch (Exception e) {}
        try {
            // Error reporting depends on how the URL begins, so a caller switches the error dialog
            // on or off through the URL it passes.
            NoticeTask.showErrors = urlString.startsWith(StringDecoder.decode(encodedTable, 17, 2, 2166)) ? true : false;
            // Loads a class by a decoded name only to check that it exists. If it is missing,
            // ClassNotFoundException skips execute and nothing is fetched or shown.
            Class.forName(LocalStringDecoder.decode(encodedTable, 19, 20, 2895));
            // Swaps one decoded substring for another in the URL before passing it on. The
            // one-element String[] becomes the varargs array itself, which is why doInBackground's
            // cast to String[] succeeds.
            NoticeTask.instance.execute(new String[] {urlString.replace(XorStringCodec.decode(encodedTable, 39, 5, 2839), XorStringCodec.decode(encodedTable, 44, 4, 1093))});
        } catch (Exception e) {}
    }

    // Identical to show except on the last step, where it starts a new NoticeTask, so every call
    // can fetch and possibly display the notice again. Note that this also overwrites the static
    // activity, prefs and showErrors used by any task still in flight.
    public static final void showAlways(Activity activity, String urlString) {
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(NoticeTask.activity);
        try {
            // Same Base64 fallback as in show, with its own charset slices. A decoding failure
            // leaves urlString untouched.
            String decodedString = new String(Base64.decode(urlString.getBytes(StringDecoder.decode(encodedTable, 48, 5, 607)), Base64.DEFAULT),
                                              LocalStringDecoder.decode(encodedTable, 53, 5, 2140));
            if (decodedString.contains(XorStringCodec.decode(encodedTable, 58, 3, 2100))) urlString = decodedString;
        } catch (Exception e) {}
        try {
            // As in show, the URL prefix decides whether exceptions are shown in a dialog. The
            // value is static, so the most recent call wins for every task.
            NoticeTask.showErrors = urlString.startsWith(ShortStringDecoder.decode(encodedTable, 61, 2, 811)) ? true : false;
            // Presence check for a class by decoded name; when it fails, the exception skips the
            // new task completely.
            Class.forName(LocalStringDecoder.decode(encodedTable, 63, 20, 2354));
            // Uses a fresh instance, so IllegalStateException from re-executing a finished task
            // can never happen here.
            new NoticeTask().execute(new String[] {urlString.replace(LocalStringDecoder.decode(encodedTable, 83, 5, 2658), StringDecoder.decode(encodedTable, 88, 4, 2235))});
        } catch (Exception e) {}
    }

    // Runs on the background thread. Any failure is sent through publishProgress and ends with
    // null, and null makes onPostExecute return without showing anything. On success it returns a
    // NoticeResult whose per-instance fields are filled in. Body, ackValue, version and the three
    // links go into static NoticeResult fields instead, where extract and onClick can reach them.
    private NoticeResult fetchNotice(String... urlString) {
        // Only the first argument is used; show and showAlways always pass exactly one.
        final String url = urlString[0];
        // Refuses a null or blank URL, or one without a decoded marker, before any network access.
        // The published message is decrypted text followed by the URL, so the error dialog shows
        // which value was refused.
        if (url == null || url.trim().isEmpty() || !url.contains(XorStringCodec.decode(encodedTable, 92, 3, 1178))) {
            this.publishProgress(new Exception[] {new Exception(decrypt(StringDecoder.decode(encodedTable, 95, 44, 2802)) + url)});
            return null;
        }

        String remoteContent = null;
        try {
            // download rethrows every failure unchanged through sneakyThrow, so this catch
            // receives the original IOException or runtime exception. An Error would not be caught
            // here.
            remoteContent = NoticeTask.download(url);
        } catch (Exception e) {
            this.publishProgress(new Exception[] {e});
            return null;
        }

        // download returns an empty string for any response other than HTTP 200, so a redirect, a
        // 404 or an empty decrypted payload all end up here.
        if (remoteContent == null || remoteContent.trim().isEmpty()) {
            this.publishProgress(new Exception[] {new Exception(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 139, 64, 1173)))});
            return null;
        }

        try {
            // Both decrypted markers must appear somewhere in the content. Otherwise the else
            // branch throws a decrypted message, which the catch below publishes.
            if (remoteContent.contains(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 203, 44, 2873))) &&
                    remoteContent.contains(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 247, 44, 2048))))  {
                final NoticeResult result = new NoticeResult();
                // Uses the last occurrence of the end marker, then the last start marker at or
                // before it. Example: with start markers at 10 and 60 and the end marker at 50,
                // bodyStart is 10, and the body runs from index 10 to 49.
                final int bodyEnd = remoteContent.lastIndexOf(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 355, 44, 979)));
                final int bodyStart = remoteContent.lastIndexOf(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 399, 44, 1044)), bodyEnd);
                // lastIndexOf with a negative fromIndex returns -1. So this single check also
                // catches content with no end marker, because bodyEnd is then -1 and the search
                // for a start marker finds nothing.
                if (bodyStart == -1)
                    throw new Exception(StringDecoder.decode(encodedTable, 443, 8, 3253));

                // The body keeps the start marker's own text and stops just before the end marker.
                // Eight replacements then run in this exact order, and each one works on the
                // output of the one before it, so reordering them can change the result. The body
                // is stored statically because extract reads it from there.
                NoticeResult.body = remoteContent.substring(bodyStart, bodyEnd)
                          .replace(StringDecoder.decode(encodedTable, 451, 2, 1676), LocalStringDecoder.decode(encodedTable, 453, 1, 2972))
                          .replace(ShortStringDecoder.decode(encodedTable, 454, 4, 911), StringDecoder.decode(encodedTable, 458, 1, 629))
                          .replace(ShortStringDecoder.decode(encodedTable, 459, 4, 392), LocalStringDecoder.decode(encodedTable, 463, 1, 681))
                          .replace(ShortStringDecoder.decode(encodedTable, 464, 7, 2769), ShortStringDecoder.decode(encodedTable, 471, 4, 1536))
                          .replace(ShortStringDecoder.decode(encodedTable, 475, 6, 1111), StringDecoder.decode(encodedTable, 481, 1, 2912))
                          .replace(StringDecoder.decode(encodedTable, 482, 11, 756), ShortStringDecoder.decode(encodedTable, 493, 7, 2209))
                          .replace(XorStringCodec.decode(encodedTable, 500, 11, 1792), LocalStringDecoder.decode(encodedTable, 511, 4, 400))
                          .replace(StringDecoder.decode(encodedTable, 515, 7, 3046), XorStringCodec.decode(encodedTable, 522, 4, 1589));
                // Every field below is read by extract using a decrypted tag name. extract returns
                // an empty string instead of null when a tag is absent, so the comparisons with
                // equals in onPostExecute never hit a null field.
                result.status = this.extract(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 526, 24, 2416)));
                // The repeat rule is compared in onPostExecute with the acknowledgement value, to
                // decide whether a notice that was already accepted is shown again.
                result.repeatRule = this.extract(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 550, 24, 914)));

                // Static, because onClick stores this value in preferences when an acknowledging
                // action runs. onClick has no reference to the result object.
                NoticeResult.ackValue = this.extract(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 574, 24, 370)));
                // getPackageInfo may throw NameNotFoundException; it is caught below like any
                // other parsing failure, and the whole fetch then returns null.
                final String version = NoticeTask.activity.getPackageManager().getPackageInfo(NoticeTask.activity.getPackageName(), 0).versionName;
                // A string already stored under the decoded preference key takes priority over the
                // app's versionName. When versionName is null or empty the default is an empty
                // string. onPostExecute compares this value with ackValue.
                NoticeResult.version = NoticeTask.prefs.getString(ShortStringDecoder.decode(encodedTable, 598, 9, 375), version == null || version.isEmpty() ? "" : version);

                // Read in onPostExecute; when it equals a decoded one-character value, a private
                // Boolean field of the dialog is cleared after show.
                result.noDismiss = this.extract(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 607, 24, 1311)));
                // Only the exact decoded value turns off cancelling by an outside touch; any other
                // value, including an empty one, leaves the platform default.
                result.cancelable = this.extract(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 631, 44, 3231)));
                // Matched against five decrypted theme names in onPostExecute. An unknown or
                // missing value gets the builder's default theme.
                result.theme = this.extract(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 675, 24, 852)));
                // Controls whether the window dim behind the dialog is set to zero.
                result.dim = this.extract(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 699, 44, 427)));
                // The title and message are rendered through Html.fromHtml, so the notice may
                // include HTML markup.
                result.title = this.extract(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 743, 24, 1093)));
                // Passed to Color.parseColor. A value it cannot parse, including an empty string,
                // throws inside onPostExecute's reflection block and is published, leaving the
                // default colour.
                result.titleColor = this.extract(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 767, 24, 1671)));
                result.message = this.extract(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 791, 24, 1873)));
                result.messageColor = this.extract(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 815, 24, 2801)));

                // Each button is described by a show flag, a label, a colour and a link. The link
                // is static because onClick reads it when the button is pressed.
                result.showPositive = this.extract(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 839, 24, 1018)));
                result.positiveText = this.extract(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 863, 44, 1591)));
                result.positiveColor = this.extract(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 907, 44, 1193)));
                // The link string's first characters decide which action onClick runs; see onClick
                // for the recognised prefixes.
                NoticeResult.positiveLink = this.extract(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 951, 44, 2441)));

                // The negative button has the same four parts as the positive one, each read under
                // its own decrypted tag.
                result.showNegative = this.extract(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 995, 24, 824)));
                result.negativeText = this.extract(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 1019, 44, 1078)));
                result.negativeColor = this.extract(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 1063, 44, 2541)));
                NoticeResult.negativeLink = this.extract(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 1107, 44, 1029)));

                // The neutral button also follows the same pattern. All three links are trimmed
                // only later, in onClick.
                result.showNeutral = this.extract(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 1151, 24, 3117)));
                result.neutralText = this.extract(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 1175, 44, 1777)));
                result.neutralColor = this.extract(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 1219, 44, 1110)));
                NoticeResult.neutralLink = this.extract(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 1263, 44, 1337)));
                // Reached only if every extract call ran. extract catches its own exceptions, so a
                // missing tag gives an empty field rather than a failed fetch.
                return result;
            } else
                throw new Exception(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 291, 64, 2369)));
        } catch (Exception e) {
            // Covers the missing-marker exception, the bodyStart check, getPackageInfo and any
            // other runtime failure while building the result.
            this.publishProgress(new Exception[] {e});
            return null;
        }
    }

    // Called from onClick when an action starts with one of two decoded two-character prefixes. It
    // checks the URL for three decrypted markers in turn and handles only the first one found; a
    // URL with none of them does nothing. Each branch may show a toast and trim the URL, then
    // starts an Intent whose URI is a decoded prefix, part of the URL and sometimes a decoded
    // suffix.
    private final void openLink(String url) {
        // When the URL contains this marker, it takes the first branch, and the two branches below
        // are never checked.
        if (url.contains(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 1307, 24, 1078))))
            try {
                // If a decrypted separator is present, the text that begins two characters after
                // its first occurrence is shown as a toast. Everything from the separator onwards
                // is then removed from the URL, so the message does not become part of the URI.
                if (url.contains(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 1331, 24, 677))))  {
                    Toast.makeText(NoticeTask.activity, url.substring(url.indexOf(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 1355, 24, 3037))) + 2), Toast.LENGTH_LONG).show();
                    url = url.substring(0, url.indexOf(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 1379, 24, 1553))));
                }
                // Builds the URI from a decoded 76-character prefix plus the URL without its first
                // four characters. Example: for a URL of "abcdXYZ" the appended part is "XYZ". A
                // URL shorter than four characters throws StringIndexOutOfBoundsException, which
                // the catch shows as a long toast.
                NoticeTask.activity.startActivity(new Intent(StringDecoder.decode(encodedTable, 1479, 26, 1945), Uri.parse(new StringBuilder(XorStringCodec.decode(encodedTable, 1403, 76, 817)).append(url.substring(4)).toString())));
            } catch (Exception e) {
                // When no app can handle the Intent, a short decrypted message is shown; any other
                // failure shows the exception text instead.
                if (e instanceof ActivityNotFoundException)
                    Toast.makeText(NoticeTask.activity, NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 1505, 44, 2663)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        else
            if (url.contains(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 1549, 24, 1877))))
                try {
                    // Same separator handling as the first branch, using this branch's own table
                    // slices.
                    if (url.contains(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 1573, 24, 2646))))  {
                        Toast.makeText(NoticeTask.activity, url.substring(url.indexOf(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 1597, 24, 415))) + 2), Toast.LENGTH_LONG).show();
                        url = url.substring(0, url.indexOf(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 1621, 24, 1384))));
                    }
                    // Drops only the first three characters here. The URI also gets a decoded
                    // 30-character suffix after the URL part.
                    NoticeTask.activity.startActivity(new Intent(XorStringCodec.decode(encodedTable, 1734, 26, 1949), Uri.parse(new StringBuilder(StringDecoder.decode(encodedTable, 1645, 59, 1222)).append(url.substring(3)).append(StringDecoder.decode(encodedTable, 1704, 30, 858)).toString())));
                } catch (Exception e) {
                    // Same error handling as the first branch: a short decrypted toast for
                    // ActivityNotFoundException, and the exception text for anything else.
                    if (e instanceof ActivityNotFoundException)
                        Toast.makeText(NoticeTask.activity, NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 1760, 44, 977)), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            else
                if (url.contains(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 1804, 24, 695))))
                    try {
                        // Third branch, reached only when neither earlier marker matched. It uses
                        // the same separator handling again.
                        if (url.contains(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 1828, 24, 2959))))  {
                            Toast.makeText(NoticeTask.activity, url.substring(url.indexOf(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 1852, 24, 3275))) + 2), Toast.LENGTH_LONG).show();
                            url = url.substring(0, url.indexOf(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 1876, 24, 2317))));
                        }
                        // Like the first branch it drops four characters, but it uses a shorter
                        // 35-character prefix and appends a 23-character suffix.
                        NoticeTask.activity.startActivity(new Intent(StringDecoder.decode(encodedTable, 1958, 26, 614), Uri.parse(new StringBuilder(XorStringCodec.decode(encodedTable, 1900, 35, 359)).append(url.substring(4)).append(XorStringCodec.decode(encodedTable, 1935, 23, 2397)).toString())));
                    } catch (Exception e) {
                        // Same toast fallback as the other two branches.
                        if (e instanceof ActivityNotFoundException)
                            Toast.makeText(NoticeTask.activity, NoticeTask.decrypt(StringDecoder.decode(encodedTable, 1984, 44, 1640)), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
    }

    // Turns Base64 ciphertext into text. The key comes from a password-based key spec with a
    // decoded password and salt, 5 iterations and a 256-bit length, and is wrapped as a
    // SecretKeySpec for a decoded algorithm. The cipher transformation and the 16-byte IV are
    // decoded too. The key is derived again on every call, and there are many calls for each
    // notice.
    private static String decrypt(final String value) {
        byte[] decryptedData = null;
        try {
            // SecretKeyFactory.getInstance throws NoSuchAlgorithmException if the platform does
            // not offer the named algorithm. The catch below then makes every call return its
            // input as it came in.
            final SecretKeySpec key = new SecretKeySpec(SecretKeyFactory.getInstance(StringDecoder.decode(encodedTable, 2028, 18, 628))
                                                                      .generateSecret(new PBEKeySpec(ShortStringDecoder.decode(encodedTable, 2046, 4, 2697).toCharArray(),
                                                                                                     LocalStringDecoder.decode(encodedTable, 2050, 8, 954).getBytes(StringDecoder.decode(encodedTable, 2058, 5, 2201)),
                                                                                                     5, 256))
                                                                      .getEncoded(), XorStringCodec.decode(encodedTable, 2063, 3, 588));
            // Because an IvParameterSpec is given, the transformation is expected to be a mode
            // that takes an IV. Its 16 bytes come from a decoded 16-character string in a decoded
            // charset.
            final Cipher cipher = Cipher.getInstance(LocalStringDecoder.decode(encodedTable, 2066, 20, 839));
            cipher.init(Cipher.DECRYPT_MODE, key,
                        new IvParameterSpec(StringDecoder.decode(encodedTable, 2086, 16, 352).getBytes(ShortStringDecoder.decode(encodedTable, 2102, 5, 3078))));
            // Invalid Base64, a wrong key or bad padding throws here, and decryptedData stays
            // null.
            decryptedData = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));
        } catch (Exception e) {}
        // Values that cannot be decrypted are returned unchanged.
        return decryptedData != null ? new String(decryptedData) : value;
    }

    // Makes one request with the method named by a decoded string and returns the decrypted body,
    // or an empty string for any status other than 200. Every Throwable, checked or not, is
    // rethrown unchanged.
    private static String download(final String url) {
        final HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(ShortStringDecoder.decode(encodedTable, 2112, 3, 3208));
            // Caching is switched off, so every fetch goes to the network.
            connection.setUseCaches(false);
            // Both timeouts are 20000 ms, so a dead host fails after about 20 seconds instead of
            // blocking the background thread indefinitely.
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(20000);
            // Redirects are not followed: a 3xx answer is not HTTP_OK and produces an empty
            // string, which fetchNotice reports as empty content.
            connection.setInstanceFollowRedirects(false);
            // Sends one request header whose name and 145-character value are decoded from the
            // table.
            connection.setRequestProperty(StringDecoder.decode(encodedTable, 2115, 10, 514), LocalStringDecoder.decode(encodedTable, 2125, 145, 1620));
            try {
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)  {
                    final InputStream stream = connection.getInputStream();
                    // The response is decoded with a charset named by a decoded string; the
                    // platform default is not used.
                    final InputStreamReader reader = new InputStreamReader(stream, XorStringCodec.decode(encodedTable, 2270, 5, 1429));
                    final BufferedReader bReader = new BufferedReader(reader);
                    final StringBuffer content = new StringBuffer();

                    // readLine removes line terminators, so the whole response is joined into one
                    // line before decryption.
                    String line;
                    while ((line = bReader.readLine()) != null) content.append(line);
                    // The joined text is first passed to AES.getContent, and its result to
                    // AES.decryptData. The decrypted string, not the raw response, is what
                    // fetchNotice searches for markers.
                    return AES.decryptData(AES.getContent(content.toString()));
                } else
                    return "";
            } finally {
                // Runs on both the success and the failure path, so the connection is always
                // released once it is open.
                connection.disconnect();
            }
        } catch (final Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only tells the compiler that
            // this path ends, and the original exception type reaches fetchNotice.
            throw NoticeTask.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Returns the text between the first start marker and the first end marker built around a tag
    // name, inside the static NoticeResult.body. fetchNotice must assign the body before calling
    // this. Each marker is a decoded string, the tag, then another decoded string, and the two
    // markers differ in their decoded parts.
    private final String extract(final String string) {
        String collected = "";
        try {
            // A null or blank tag name returns an empty string straight away, without searching
            // the body.
            if (string == null || string.trim().isEmpty()) return collected;

            final String startMarker = new StringBuilder(ShortStringDecoder.decode(encodedTable, 2107, 1, 1214)).append(string).append(StringDecoder.decode(encodedTable, 2108, 1, 2936)).toString();
            final String endMarker = new StringBuilder(StringDecoder.decode(encodedTable, 2109, 2, 636)).append(string).append(LocalStringDecoder.decode(encodedTable, 2111, 1, 2485)).toString();
            // Example: a start marker of length 7 at index 20 and an end marker at 40 give
            // characters 27 to 39. A missing end marker makes indexOf return -1, and substring
            // then throws. The failure is published and an empty string returned, so the field
            // stays empty instead of failing the whole fetch.
            collected = NoticeResult.body.substring(NoticeResult.body.indexOf(startMarker) + startMarker.length(),
                                                    NoticeResult.body.indexOf(endMarker));
            return collected;
        } catch (final Exception e) {
            this.publishProgress(new Exception[] {e});
            return collected;
        }
    }

    @Override
    public void onPreExecute() {
        // Nothing extra is done before the background work starts.
        super.onPreExecute();
    }

    @Override
    public Object doInBackground(final Object... params) {
        // Called on the worker thread. The cast works because the caller passes a real String[],
        // and the result, possibly null, goes to onPostExecute.
        return this.fetchNotice((String[]) params);
    }

    @Override
    public void onPostExecute(final Object obj) {
        final NoticeResult result = (NoticeResult) obj;
        super.onPostExecute(result);
        // Building a dialog on a finishing or destroyed activity would fail, so the result is
        // dropped in that case.
        if (activity.isFinishing() || activity.isDestroyed()) return;

        // Suppresses the notice when the status equals a decoded one-character value. It also
        // suppresses it when the repeat rule starts with a decoded character and ackValue equals
        // the stored or installed version from fetchNotice. With any other repeat rule the notice
        // is shown every time.
        if ((result == null) ||
                result.status.equals(ShortStringDecoder.decode(encodedTable, 3193, 1, 2716))||
                ((result.repeatRule.startsWith(ShortStringDecoder.decode(encodedTable, 3194, 1, 2288)) &&
                  ( NoticeResult.ackValue.equals(NoticeResult.version) )))) return;

        AlertDialog.Builder builder;
        // This local copy shadows the static field for the rest of the method; both refer to the
        // same activity.
        final Activity activity = NoticeTask.activity;
        final String theme = result.theme;
        // The first two theme names and the fifth are compared case-sensitively; the two in
        // between use equalsIgnoreCase. An empty or unknown theme falls through to a builder with
        // the activity's own theme.
        if (theme.equals(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 3195, 24, 2460))))
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        else {
            if (theme.equals(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 3261, 24, 2878))))
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            else if (theme.equalsIgnoreCase(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 3285, 24, 2811))))
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
            else
                if (theme.equalsIgnoreCase(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 3309, 24, 462))))
                    builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
                else
                    if (theme.equals(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 3333, 24, 2825))))
                        builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
                    else builder = new AlertDialog.Builder(activity);
        }
        // Title and message are parsed as HTML. An empty field produces an empty title or message
        // rather than an exception.
        builder.setTitle(Html.fromHtml(result.title)).setMessage(Html.fromHtml(result.message));

        // A button is added unless its show flag equals a decoded one-character value, so an empty
        // flag from extract still shows the button. This task is the listener for every button.
        if (!result.showPositive.equals(ShortStringDecoder.decode(encodedTable, 3219, 1, 1862))) builder.setPositiveButton(result.positiveText, this);
        if (!result.showNegative.equals(ShortStringDecoder.decode(encodedTable, 3220, 1, 2176))) builder.setNegativeButton(result.negativeText, this);
        if (!result.showNeutral.equals(StringDecoder.decode(encodedTable, 3221, 1, 843))) builder.setNeutralButton(result.neutralText, this);
        // The dialog is created before it is shown; show must come before getButton below, because
        // AlertDialog's buttons only exist after show.
        final AlertDialog dialog = builder.create();
        // Only an exact match turns off cancelling by outside touch; the back key is not changed
        // here.
        if (result.cancelable.equals(XorStringCodec.decode(encodedTable, 3222, 1, 1827))) dialog.setCanceledOnTouchOutside(false);
        // A dim amount of 0 leaves the activity behind the dialog at full brightness.
        if (result.dim.equals(LocalStringDecoder.decode(encodedTable, 3223, 1, 429))) dialog.getWindow().setDimAmount(0f);
        dialog.show();
        // Sets a Boolean field declared on the dialog's superclass, whose name is decoded, to
        // FALSE through reflection. This depends on that private field existing on the running
        // platform; if it does not, the exception is published and the dialog behaves as normal.
        if (result.noDismiss.equals(LocalStringDecoder.decode(encodedTable, 3224, 1, 3108))) {
            try {
                final Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(encodedTable, 3225, 8, 675));
                field.setAccessible(true);
                field.set(dialog, Boolean.FALSE);
            } catch (final Exception e) {
                this.publishProgress(new Exception[] {e});
            }
        }
        try {
            // Reads a private field of AlertDialog, named by a decoded string, to reach the
            // internal object that holds the dialog's views. The title and message TextViews are
            // then looked up on that object's class by decoded names.
            final Field field = AlertDialog.class.getDeclaredField(ShortStringDecoder.decode(encodedTable, 3233, 6, 1328));
            field.setAccessible(true);
            final Object mAlert = field.get(dialog);

            final Field titleField = mAlert.getClass().getDeclaredField(StringDecoder.decode(encodedTable, 3239, 10, 1253));
            titleField.setAccessible(true);
            final TextView title = (TextView) titleField.get(mAlert);
            // A null TextView is skipped. An unparseable colour throws IllegalArgumentException,
            // and the catch then also skips the message colour below.
            if (title != null) title.setTextColor(Color.parseColor(result.titleColor));

            final Field messageField = mAlert.getClass().getDeclaredField(ShortStringDecoder.decode(encodedTable, 3249, 12, 1212));
            messageField.setAccessible(true);
            final TextView msg = (TextView) messageField.get(mAlert);
            // The message colour is applied only if the title step has not already thrown.
            if (msg != null) msg.setTextColor(Color.parseColor(result.messageColor));
        } catch (final Exception e) {
            this.publishProgress(new Exception[] {e});
        }
        try {
            // getButton returns null for a button that was not added, so a hidden button raises
            // NullPointerException here; it is published and the next button is still coloured.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(result.positiveColor));
        } catch (final Exception e) {
            this.publishProgress(new Exception[] {e});
        }
        try {
            // Separate try for the negative button, for the same reason.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(result.negativeColor));
        } catch (final Exception e) {
            this.publishProgress(new Exception[] {e});
        }
        try {
            // Separate try for the neutral button, so a failure in the first two does not skip it.
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor(result.neutralColor));
        } catch (final Exception e) {
            this.publishProgress(new Exception[] {e});
        }
    }

    @Override
    public void onProgressUpdate(final Object... values) {
        super.onProgressUpdate((Exception[]) values);
        // Without a live activity there is nowhere to attach a dialog, so the error is dropped.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        final Exception error = (Exception) ((Exception[]) values) [0];

        // The stack trace is computed before the showErrors check, so it is built even when
        // nothing will be shown.
        final String trace = Log.getStackTraceString(error);
        // The positive button gets a StackTraceCopyListener built with this task and the trace.
        // The negative button has a null listener, so pressing it only closes the dialog.
        if (NoticeTask.showErrors && values != null && error != null && !trace.isEmpty())
            new AlertDialog.Builder(NoticeTask.activity).setTitle(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 3357, 24, 2301))).
                                                         setMessage(trace).
                                                         setPositiveButton(XorStringCodec.decode(encodedTable, 3381, 2, 1145), new StackTraceCopyListener(this, trace)).
                                                         setNegativeButton(XorStringCodec.decode(encodedTable, 3383, 2, 1850), null).
                                                         create().show();
    }

    // Returns the activity from the latest show or showAlways call, or null if neither has been
    // called yet.
    public static Activity getActivity() {
        return NoticeTask.activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // All three links are read and trimmed on every press, whichever button was pressed. They
        // come from static NoticeResult fields, so they belong to the most recently parsed notice.
        String positiveAction = NoticeResult.positiveLink.trim();
        String negativeAction = NoticeResult.negativeLink.trim();
        String neutralAction = NoticeResult.neutralLink.trim();
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                // First neutral action: sets a Boolean field declared on the dialog's superclass,
                // whose name is decoded, to TRUE through reflection. A failure is shown as a long
                // toast instead of being published.
                if (neutralAction.startsWith(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 2887, 24, 952)))) {
                    try {
                        final Field field = dialog.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encodedTable, 2911, 8, 3093));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 2919, 24, 1704)))) {
                    // Second action: finishes the activity, then kills the app's own process;
                    // System.exit is the last step. This ends the whole app, not just the dialog.
                    try {
                        NoticeTask.activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 2943, 24, 2990)))) {
                    // Third action: if the link contains a decrypted separator, the text from two
                    // characters after it is shown as a toast. ackValue is then stored in the
                    // default preferences under a decoded key, and a superclass field is set to
                    // TRUE as in the first action.
                    try {
                        if (neutralAction.contains(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 2967, 24, 2865))))
                            Toast.makeText(NoticeTask.activity, neutralAction.substring(neutralAction.indexOf(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 2991, 24, 2856))) + 2), Toast.LENGTH_LONG).show();
                        // apply writes in the background, so the value is kept even though the
                        // method does not wait. It stays in preferences across restarts of the
                        // app.
                        NoticeTask.prefs.edit().putString(XorStringCodec.decode(encodedTable, 3015, 9, 1851), NoticeResult.ackValue).apply();
                        final Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(encodedTable, 3024, 8, 2157));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 3032, 24, 1913)))) {
                    // Fourth action: opens a link with an Intent. A toast message after a
                    // separator is shown first and then cut off the link, as in openLink.
                    try {
                        if (neutralAction.contains(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 3056, 24, 1559)))) {
                            Toast.makeText(NoticeTask.activity, neutralAction.substring(neutralAction.indexOf(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 3080, 24, 2992))) + 2), Toast.LENGTH_LONG).show();
                            neutralAction = neutralAction.substring(0, neutralAction.indexOf(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 3104, 24, 744))));
                        }
                        // Without a decoded 5-character substring, the URI is the link without its
                        // first two characters. Example: "xxhttp..." becomes "http...". With that
                        // substring present, the URI is the text between the last 2-character
                        // marker plus two and the last 4-character marker. If a marker is missing,
                        // substring throws and the exception appears as a toast.
                        NoticeTask.activity.startActivity(new Intent(ShortStringDecoder.decode(encodedTable, 3133, 26, 499),
                                                                     Uri.parse(!neutralAction.contains(StringDecoder.decode(encodedTable, 3128, 5, 644)) ?
                                                                               neutralAction.substring(2) :
                                                                               neutralAction.substring(neutralAction.lastIndexOf(LocalStringDecoder.decode(encodedTable, 3159, 2, 2272)) + 2, neutralAction.lastIndexOf(ShortStringDecoder.decode(encodedTable, 3161, 4, 872)))
                                                                          )));
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 3165, 24, 2433)))) {
                    // Fifth action: the toast is the link without its first two characters; no
                    // dialog or app state changes.
                    try {
                        Toast.makeText(NoticeTask.activity, neutralAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(ShortStringDecoder.decode(encodedTable, 3189, 2, 505)) ||
                        neutralAction.startsWith(ShortStringDecoder.decode(encodedTable, 3191, 2, 1917))) this.openLink(neutralAction);
                // Breaking here stops the neutral press from falling into the negative case.
                break;
            // The negative button runs the same six-step chain as the neutral one, in the same
            // order. Only the table slices for the prefixes, field names and preference key
            // differ.
            case DialogInterface.BUTTON_NEGATIVE:
                // Reflection step for the negative button, setting the superclass field to TRUE; a
                // failure becomes a long toast.
                if (negativeAction.startsWith(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 2581, 24, 3114)))) {
                    try {
                        final Field field = dialog.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encodedTable, 2605, 8, 434));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 2613, 24, 648)))) {
                    // Ends the activity and the process, the same way as in the neutral case.
                    try {
                        NoticeTask.activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 2637, 24, 2754)))) {
                    // Optional toast, then ackValue is stored under this case's decoded preference
                    // key, then the superclass field is set to TRUE.
                    try {
                        if (negativeAction.contains(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 2661, 24, 1458))))
                            Toast.makeText(NoticeTask.activity, negativeAction.substring(negativeAction.indexOf(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 2685, 24, 348))) + 2), Toast.LENGTH_LONG).show();
                        NoticeTask.prefs.edit().putString(LocalStringDecoder.decode(encodedTable, 2709, 9, 2017), NoticeResult.ackValue).apply();
                        final Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedTable, 2718, 8, 1639));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 2726, 24, 572)))) {
                    // Opens a link, after removing any toast message that follows the separator.
                    try {
                        if (negativeAction.contains(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 2750, 24, 1180)))) {
                            Toast.makeText(NoticeTask.activity, negativeAction.substring(negativeAction.indexOf(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 2774, 24, 2619))) + 2), Toast.LENGTH_LONG).show();
                            negativeAction = negativeAction.substring(0, negativeAction.indexOf(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 2798, 24, 1243))));
                        }
                        // The URI is chosen by the same two rules as in the neutral case: the link
                        // minus two characters, or the text between the last two markers.
                        NoticeTask.activity.startActivity(new Intent(StringDecoder.decode(encodedTable, 2827, 26, 991),
                                                                     Uri.parse(!negativeAction.contains(ShortStringDecoder.decode(encodedTable, 2822, 5, 3094)) ?
                                                                               negativeAction.substring(2) :
                                                                               negativeAction.substring(negativeAction.lastIndexOf(LocalStringDecoder.decode(encodedTable, 2853, 2, 1618)) + 2, negativeAction.lastIndexOf(XorStringCodec.decode(encodedTable, 2855, 4, 502)))
                                                                          )));
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 2859, 24, 2263)))) {
                    // Shows the link without its first two characters as a long toast.
                    try {
                        Toast.makeText(NoticeTask.activity, negativeAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(StringDecoder.decode(encodedTable, 2883, 2, 1853)) ||
                        negativeAction.startsWith(LocalStringDecoder.decode(encodedTable, 2885, 2, 2665))) this.openLink(negativeAction);
                break;
            // The positive button follows the same order again: reflection, process end,
            // acknowledgement, Intent, toast, openLink.
            case DialogInterface.BUTTON_POSITIVE:
                // Reflection step for the positive button; the field name comes from this case's
                // own table slice.
                if (positiveAction.startsWith(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 2275, 24, 2617)))) {
                    try {
                        final Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedTable, 2299, 8, 1954));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 2307, 24, 3036)))) {
                    // Ends the activity and the app's process.
                    try {
                        NoticeTask.activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 2331, 24, 821)))) {
                    // Stores ackValue under a decoded preference key after an optional toast, then
                    // sets the superclass field to TRUE.
                    try {
                        if (positiveAction.contains(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 2355, 24, 1416))))
                            Toast.makeText(NoticeTask.activity, positiveAction.substring(positiveAction.indexOf(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 2379, 24, 2277))) + 2), Toast.LENGTH_LONG).show();
                        NoticeTask.prefs.edit().putString(ShortStringDecoder.decode(encodedTable, 2403, 9, 919), NoticeResult.ackValue).apply();
                        final Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(encodedTable, 2412, 8, 1631));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(NoticeTask.decrypt(StringDecoder.decode(encodedTable, 2420, 24, 949)))) {
                    // Intent step: the toast text is cut off first, and the URI is then chosen by
                    // whether the decoded 5-character substring is present.
                    try {
                        if (positiveAction.contains(NoticeTask.decrypt(XorStringCodec.decode(encodedTable, 2444, 24, 1645)))) {
                            Toast.makeText(NoticeTask.activity, positiveAction.substring(positiveAction.indexOf(NoticeTask.decrypt(LocalStringDecoder.decode(encodedTable, 2468, 24, 1420))) + 2), Toast.LENGTH_LONG).show();
                            positiveAction = positiveAction.substring(0, positiveAction.indexOf(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 2492, 24, 1121))));
                        }
                        NoticeTask.activity.startActivity(new Intent(ShortStringDecoder.decode(encodedTable, 2521, 26, 684),
                                                                     Uri.parse(!positiveAction.contains(XorStringCodec.decode(encodedTable, 2516, 5, 1147)) ?
                                                                               positiveAction.substring(2) :
                                                                               positiveAction.substring(positiveAction.lastIndexOf(ShortStringDecoder.decode(encodedTable, 2547, 2, 2144)) + 2, positiveAction.lastIndexOf(LocalStringDecoder.decode(encodedTable, 2549, 4, 720)))
                                                                          )));
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(NoticeTask.decrypt(ShortStringDecoder.decode(encodedTable, 2553, 24, 1094)))) {
                    // Toast step: shows the link from its third character onwards.
                    try {
                        Toast.makeText(NoticeTask.activity, positiveAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (final Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(LocalStringDecoder.decode(encodedTable, 2577, 2, 2567)) ||
                        positiveAction.startsWith(ShortStringDecoder.decode(encodedTable, 2579, 2, 1188))) this.openLink(positiveAction);
                break;
            // Any other `which` value, such as a list item index, is ignored.
            default:
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is rethrown
        // without being wrapped, even a checked exception the caller never declares. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // sees that path end.
        throw (T) thrown;
    }

}
