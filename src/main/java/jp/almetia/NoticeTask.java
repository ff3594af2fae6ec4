/*
 * Fetches a notice page over HTTP and shows it as a configurable AlertDialog whose buttons run
 * actions read from that page. show or showAlways store the activity and preferences in static
 * fields, turn the notice string into a URL and start the task. doInBackground calls loadNotice,
 * which downloads and decrypts the page, cuts out its body and reads each dialog setting with
 * extractField into a NoticeResult, partly into static fields. onPostExecute builds and styles the
 * dialog from that result, with this object as the listener for every button. Every failure goes
 * through publishProgress to onProgressUpdate, which shows it only when showErrors is set.
 */
package jp.almetia;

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

import jp.selnedor.ShortStringDecoder;
import jp.weltator.XorStringCodec;

/**
 * Serves both as the background task and as the click listener for the dialog it builds, which is
 * why onPostExecute passes this to every button. The AsyncTask has no type parameters, so
 * arguments arrive as Object and are cast to String[], NoticeResult and Exception[] in each
 * override.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {
    /**
     * Set by show and showAlways and read on both the worker thread and the UI thread. It supplies
     * the context for preferences, package info, toasts, dialogs and intents, so one of those two
     * methods must run before the task starts.
     */
    private static Activity currentActivity;
    /**
     * Every string literal in the class is decoded from this one table. The calls pass consecutive
     * slices: offset 0 with count 1, then 1 with 3, then 4 with 5, then 9 with 5, each starting
     * where the last ended. Inserting or removing entries would shift every later offset, so the
     * table and all call sites must change together.
     */
    private static final short[] encryptedTable = {3273, 339, 331, 336, 498, 499, 481, 394, 415, 1128, 1129, 1147, 1040, 1029,
            1354, 1354, 1358, 2619, 2582, 1932, 1923, 1929, 1951, 1922, 1924, 1929, 1987, 1922, 1950, 1987, 1964, 1950,
            1940, 1923, 1934, 1977, 1932, 1950, 1926, 770, 815, 819, 819, 823, 1734, 1754, 1754, 1758, 1897, 1896, 1914,
            1809, 1796, 905, 904, 922, 1009, 996, 1721, 1721, 1725, 1681, 1724, 1370, 1365, 1375, 1353, 1364, 1362,
            1375, 1301, 1364, 1352, 1301, 1402, 1352, 1346, 1365, 1368, 1391, 1370, 1352, 1360, 1375, 1394, 1390, 1390,
            1386, 2961, 2957, 2957, 2953, 1376, 1376, 1380, 2726, 2720, 2749, 2693, 2738, 2713, 2758, 2709, 2704, 2706,
            2767, 2733, 2746, 2692, 2720, 2703, 2705, 2753, 2753, 2716, 2709, 2692, 2767, 2747, 2719, 2694, 2744, 2742,
            2724, 2746, 2707, 2776, 2693, 2706, 2722, 2780, 2717, 2780, 2744, 2737, 2738, 2748, 2742, 2762, 2829, 2843,
            2850, 2893, 2870, 2829, 2832, 2851, 2846, 2876, 2838, 2860, 2837, 2850, 2835, 2842, 2881, 2860, 2871, 2893,
            2829, 2874, 2842, 2886, 2884, 2845, 2864, 2875, 2816, 2849, 2865, 2828, 2830, 2883, 2877, 2845, 2875, 2876,
            2907, 2842, 2832, 2832, 2829, 2816, 2871, 2837, 2842, 2848, 2862, 2854, 2879, 2851, 2872, 2876, 2823, 2837,
            2865, 2872, 2840, 2837, 2837, 2871, 2884, 2860, 3037, 3050, 3025, 3026, 3039, 3059, 3066, 3060, 3051, 3057,
            3018, 3069, 3059, 3037, 3029, 3036, 3042, 3063, 3058, 2952, 3021, 2954, 3020, 3051, 3059, 3049, 3009, 2947,
            3061, 3036, 3061, 3018, 3070, 3054, 3029, 3070, 3053, 3061, 2954, 3055, 3027, 3028, 2955, 2950, 2466, 2433,
            2444, 2549, 2455, 2474, 2466, 2441, 2545, 2442, 2489, 2445, 2446, 2475, 2466, 2456, 2476, 2474, 2435, 2545,
            2473, 2474, 2470, 2444, 2443, 2543, 2438, 2437, 2450, 2490, 2458, 2552, 2490, 2456, 2475, 2490, 2436, 2441,
            2487, 2445, 2468, 2450, 2548, 2557, 3277, 3267, 3285, 3326, 3286, 3264, 3246, 3288, 3326, 3234, 3244, 3253,
            3315, 3234, 3294, 3264, 3241, 3281, 3235, 3278, 3277, 3245, 3296, 3267, 3283, 3309, 3241, 3308, 3240, 3312,
            3249, 3242, 3243, 3316, 3324, 3289, 3274, 3277, 3321, 3274, 3295, 3319, 3320, 3253, 3279, 3323, 3296, 3292,
            3284, 3289, 3278, 3275, 3307, 3311, 3241, 3253, 3308, 3253, 3327, 3319, 3310, 3241, 3234, 3308, 466, 485,
            478, 477, 464, 508, 501, 507, 484, 510, 453, 498, 508, 466, 474, 467, 493, 504, 509, 391, 450, 389, 451,
            484, 508, 486, 462, 396, 506, 467, 506, 453, 497, 481, 474, 497, 482, 506, 389, 480, 476, 475, 388, 393,
            1267, 1232, 1245, 1188, 1222, 1275, 1267, 1240, 1184, 1243, 1256, 1244, 1247, 1274, 1267, 1225, 1277, 1275,
            1234, 1184, 1272, 1275, 1271, 1245, 1242, 1214, 1239, 1236, 1219, 1259, 1227, 1193, 1259, 1225, 1274, 1259,
            1237, 1240, 1254, 1244, 1269, 1219, 1189, 1196, 29829, 29839, 2170, -26345, 30516, 18007, 21462, 27950,
            2252, 2226, 1701, 1441, 1515, 1523, 1468, 1168, 1152, 1217, 1234, 1181, 2217, 1317, 1403, 1387, 1337, 1337,
            1334, 1319, 2942, 2848, 2864, 2940, 1421, 1444, 1505, 1505, 1506, 1426, 2325, 1602, 1550, 1600, 1602, 1564,
            1548, 1600, 1602, 1617, 1550, 1600, 1482, 1414, 1480, 1482, 1497, 1414, 1480, 2670, 2685, 2614, 2619, 2596,
            2668, 2670, 2614, 2619, 2596, 2668, 2405, 2363, 2347, 2407, 1466, 1449, 1526, 1464, 1466, 1526, 1464, 2146,
            2108, 2092, 2144, 2022, 2043, 1922, 2011, 2038, 1929, 2047, 1988, 2024, 2033, 2007, 2041, 2002, 1922, 1925,
            1994, 1925, 2034, 2014, 2025, 2008, 2017, 1933, 1933, 2686, 2660, 2665, 2685, 2618, 2648, 2681, 2626, 2597,
            2648, 2644, 2598, 2684, 2628, 2640, 2659, 2644, 2657, 2651, 2627, 2653, 2678, 2604, 2604, 2517, 2469, 2477,
            2454, 2479, 2508, 2508, 2463, 2494, 2455, 2441, 2441, 2515, 2435, 2440, 2474, 2518, 2481, 2514, 2442, 2437,
            2486, 2522, 2522, 1045, 1048, 1040, 1053, 1054, 1046, 1063, 1044, 1027, 2946, 3061, 3049, 3007, 2993, 2995,
            2959, 3052, 2988, 2978, 2988, 2971, 3055, 2952, 2991, 3055, 2979, 2973, 3054, 2984, 2994, 3005, 3047, 3047,
            2053, 2074, 2102, 2108, 2113, 2075, 2107, 2112, 2119, 2096, 2086, 2116, 2054, 2054, 2064, 2052, 2086, 2073,
            2104, 2114, 2082, 2114, 2054, 2111, 2075, 2050, 2056, 2112, 2110, 2107, 2109, 2091, 2102, 2073, 2076, 2072,
            2071, 2107, 2142, 2072, 2102, 2106, 2108, 2124, 1439, 1441, 1520, 1520, 1457, 1471, 1436, 1420, 1520, 1437,
            1420, 1463, 1437, 1458, 1506, 1515, 1470, 1416, 1519, 1419, 1469, 1418, 1510, 1510, 1116, 1056, 1093, 1054,
            1042, 1046, 1089, 1077, 1039, 1052, 1038, 1040, 1063, 1061, 1090, 1086, 1044, 1051, 1085, 1116, 1029, 1063,
            1061, 1059, 1051, 1052, 1089, 1056, 1037, 1045, 1102, 1073, 1059, 1076, 1048, 1112, 1063, 1056, 1043, 1112,
            1050, 1061, 1070, 1098, 442, 487, 440, 444, 443, 449, 506, 474, 461, 502, 508, 481, 478, 489, 494, 485, 459,
            490, 485, 477, 494, 504, 434, 434, 301, 284, 350, 263, 288, 303, 351, 283, 297, 312, 323, 303, 313, 285,
            257, 261, 318, 261, 263, 301, 341, 267, 337, 337, 2578, 2580, 2595, 2598, 2659, 2578, 2610, 2620, 2580,
            2605, 2612, 2616, 2656, 2620, 2661, 2671, 2670, 2562, 2564, 2589, 2663, 2582, 2666, 2666, 1721, 1725, 1728,
            1757, 1674, 1707, 1754, 1717, 1728, 1726, 1719, 1697, 1693, 1750, 1666, 1751, 1759, 1690, 1717, 1707, 1685,
            1672, 1746, 1746, 1026, 1085, 1076, 1060, 1073, 1045, 1055, 1052, 1080, 1148, 1037, 1059, 1125, 1042, 1055,
            1077, 1124, 1046, 1031, 1061, 1077, 1030, 1130, 1130, 697, 721, 705, 765, 737, 762, 728, 747, 699, 718, 755,
            698, 697, 710, 700, 739, 734, 764, 689, 753, 748, 717, 752, 708, 719, 767, 751, 749, 730, 699, 753, 699,
            706, 730, 678, 740, 760, 712, 697, 706, 700, 728, 750, 692, 1252, 1198, 1262, 1209, 1178, 1169, 1207, 1159,
            1263, 1187, 1196, 1164, 1199, 1199, 1203, 1202, 1262, 1164, 1172, 1215, 1252, 1196, 1180, 1187, 1166, 1158,
            1182, 1169, 1211, 1153, 1248, 1158, 1254, 1178, 1251, 1204, 1273, 1209, 1209, 1199, 1212, 1201, 1213, 1259,
            2910, 2915, 2910, 2893, 2841, 2915, 2919, 2940, 2914, 2942, 2843, 2885, 2884, 2919, 2902, 2846, 2927, 2919,
            2884, 2942, 2900, 2823, 2927, 2894, 2941, 2890, 2936, 2836, 2925, 2939, 2936, 2909, 2920, 2842, 2840, 2916,
            2934, 2890, 2886, 2904, 2884, 2922, 2895, 2833, 1116, 1036, 1128, 1132, 1099, 1105, 1088, 1151, 1134, 1132,
            1098, 1133, 1045, 1037, 1090, 1100, 1041, 1107, 1108, 1111, 1140, 1131, 1031, 1031, 2634, 2660, 2620, 2592,
            2683, 2614, 2652, 2682, 2616, 2652, 2662, 2619, 2678, 2621, 2620, 2648, 2623, 2618, 2660, 2679, 2664, 2631,
            2686, 2679, 2682, 2683, 2646, 2622, 2638, 2631, 2619, 2686, 2663, 2660, 2679, 2677, 2655, 2624, 2638, 2662,
            2632, 2620, 2634, 2610, 2077, 2165, 2092, 2088, 2066, 2067, 2063, 2164, 2054, 2163, 2054, 2100, 2103, 2172,
            2055, 2081, 2094, 2061, 2088, 2059, 2077, 2079, 2084, 2076, 2054, 2079, 2091, 2060, 2161, 2172, 2068, 2089,
            2082, 2077, 2167, 2102, 2158, 2101, 2052, 2165, 2164, 2166, 2094, 2168, 693, 696, 699, 655, 710, 701, 699,
            688, 693, 661, 719, 645, 693, 666, 715, 663, 724, 659, 655, 665, 717, 693, 715, 719, 654, 689, 651, 711,
            700, 681, 696, 679, 687, 698, 724, 692, 653, 670, 719, 679, 679, 720, 690, 706, 3036, 3029, 3021, 3018,
            3050, 3047, 3046, 3031, 3037, 3017, 3030, 3014, 2960, 3013, 3070, 3054, 3060, 3031, 3036, 2963, 3028, 3011,
            2969, 2969, 1903, 1892, 1872, 1882, 1907, 1919, 1793, 1918, 1875, 1806, 1885, 1869, 1863, 1795, 1889, 1887,
            1875, 1888, 1892, 1891, 1870, 1799, 1894, 1913, 1910, 1884, 1916, 1902, 1907, 1909, 1916, 1873, 1873, 1806,
            1795, 1877, 1917, 1881, 1876, 1914, 1917, 1890, 1918, 1802, 1634, 1604, 1639, 1629, 1660, 1565, 1638, 1614,
            1627, 1653, 1600, 1653, 1634, 1625, 1543, 1542, 1540, 1663, 1536, 1655, 1540, 1626, 1565, 1550, 1646, 1644,
            1627, 1621, 1647, 1651, 1603, 1644, 1652, 1652, 1630, 1644, 1612, 1600, 1627, 1658, 1659, 1636, 1550, 1547,
            2430, 2390, 2378, 2313, 2392, 2411, 2317, 2414, 2373, 2327, 2323, 2390, 2411, 2309, 2317, 2390, 2424, 2377,
            2413, 2390, 2406, 2418, 2384, 2390, 2431, 2398, 2323, 2374, 2377, 2387, 2378, 2406, 2386, 2397, 2388, 2315,
            2417, 2308, 2412, 2318, 2323, 2327, 2409, 2305, 2728, 2709, 2706, 2704, 2723, 2706, 2745, 2739, 2699, 2742,
            2706, 2730, 2734, 2734, 2801, 2796, 2708, 2751, 2708, 2731, 2741, 2699, 2791, 2791, 2449, 2482, 2491, 2498,
            2495, 2440, 2489, 2498, 2497, 2497, 2470, 2454, 2484, 2434, 2434, 2461, 2467, 2439, 2499, 2464, 2454, 2455,
            2509, 2509, 2545, 2514, 2523, 2466, 2527, 2536, 2521, 2466, 2465, 2465, 2502, 2550, 2516, 2530, 2530, 2557,
            2499, 2535, 2467, 2496, 2550, 2551, 2477, 2477, 3165, 3198, 3191, 3086, 3187, 3140, 3189, 3086, 3085, 3085,
            3178, 3162, 3192, 3150, 3150, 3153, 3183, 3147, 3087, 3180, 3162, 3163, 3073, 3073, 997, 1017, 1017, 1001,
            1016, 993, 946, 935, 935, 1003, 1001, 1018, 1004, 935, 1019, 992, 999, 1023, 983, 1016, 1019, 996, 1003,
            1001, 1018, 1004, 951, 1019, 1018, 1003, 983, 1020, 1009, 1016, 1005, 949, 993, 998, 1020, 1005, 1018, 998,
            1001, 996, 942, 1019, 999, 1021, 1018, 1003, 1005, 949, 1019, 992, 1001, 1018, 1005, 1003, 1001, 1018, 1004,
            942, 1022, 1005, 1018, 1019, 993, 999, 998, 949, 953, 942, 1021, 993, 998, 949, 2728, 2727, 2733, 2747,
            2726, 2720, 2733, 2791, 2720, 2727, 2749, 2732, 2727, 2749, 2791, 2728, 2730, 2749, 2720, 2726, 2727, 2791,
            2719, 2688, 2700, 2718, 2869, 2847, 2832, 2929, 2864, 2838, 2840, 2832, 2871, 2915, 2920, 2921, 2864, 2925,
            2825, 2856, 2879, 2861, 2860, 2828, 2843, 2825, 2877, 2827, 2869, 2924, 2926, 2859, 2878, 2859, 2868, 2861,
            2818, 2878, 2829, 2929, 2923, 2870, 2834, 2929, 2871, 2868, 2835, 2919, 2308, 2332, 2359, 2362, 2358, 2319,
            2310, 2359, 2329, 2304, 2339, 2361, 2323, 2306, 2360, 2306, 2308, 2405, 2413, 2335, 2360, 2338, 2408, 2408,
            2958, 2989, 2980, 3037, 2976, 2967, 2982, 3037, 3038, 3038, 3001, 2953, 2987, 2973, 2973, 2946, 3004, 2968,
            3036, 3007, 2953, 2952, 3026, 3026, 1348, 1383, 1390, 1303, 1386, 1373, 1388, 1303, 1300, 1300, 1395, 1347,
            1377, 1367, 1367, 1352, 1398, 1362, 1302, 1397, 1347, 1346, 1304, 1304, 1358, 1389, 1380, 1309, 1376, 1367,
            1382, 1309, 1310, 1310, 1401, 1353, 1387, 1373, 1373, 1346, 1404, 1368, 1308, 1407, 1353, 1352, 1298, 1298,
            1999, 2003, 2003, 1987, 2002, 1995, 1944, 1933, 1933, 1985, 1987, 2000, 1990, 1933, 2001, 1994, 1997, 2005,
            2045, 2002, 2001, 1998, 1985, 1987, 2000, 1990, 1949, 2001, 2000, 1985, 2045, 2006, 2011, 2002, 1991, 1951,
            1995, 1996, 2006, 1991, 2000, 1996, 1987, 1998, 1924, 2004, 1991, 2000, 2001, 1995, 1997, 1996, 1951, 1939,
            1924, 2007, 1995, 1996, 1951, 798, 859, 857, 842, 860, 871, 844, 833, 840, 861, 773, 863, 842, 855, 845,
            840, 798, 843, 855, 845, 842, 859, 861, 773, 841, 842, 859, 855, 860, 861, 2854, 2857, 2851, 2869, 2856,
            2862, 2851, 2921, 2862, 2857, 2867, 2850, 2857, 2867, 2921, 2854, 2852, 2867, 2862, 2856, 2857, 2921, 2833,
            2830, 2818, 2832, 1400, 1362, 1373, 1340, 1405, 1371, 1365, 1373, 1402, 1326, 1317, 1316, 1405, 1312, 1348,
            1381, 1394, 1376, 1377, 1345, 1366, 1348, 1392, 1350, 1400, 1313, 1315, 1382, 1395, 1382, 1401, 1376, 1359,
            1395, 1344, 1340, 1318, 1403, 1375, 1340, 1402, 1401, 1374, 1322, 1581, 1581, 1649, 1661, 1568, 1633, 1631,
            1631, 1622, 1659, 1601, 1630, 1607, 1639, 1606, 1628, 1636, 1656, 1629, 1621, 1622, 1651, 1577, 1577, 1118,
            1149, 1140, 1037, 1136, 1095, 1142, 1037, 1038, 1038, 1129, 1113, 1147, 1101, 1101, 1106, 1132, 1096, 1036,
            1135, 1113, 1112, 1026, 1026, 3303, 3268, 3277, 3252, 3273, 3326, 3279, 3252, 3255, 3255, 3280, 3296, 3266,
            3316, 3316, 3307, 3285, 3313, 3253, 3286, 3296, 3297, 3259, 3259, 275, 304, 313, 320, 317, 266, 315, 320,
            323, 323, 292, 276, 310, 256, 256, 287, 289, 261, 321, 290, 276, 277, 335, 335, 1021, 993, 993, 999, 992,
            1009, 938, 959, 959, 1017, 1021, 959, 1011, 1016, 1009, 996, 943, 1011, 1016, 1009, 996, 975, 996, 1001,
            992, 1013, 941, 999, 992, 1009, 950, 997, 1017, 1022, 941, 1750, 1670, 1685, 1666, 1667, 1689, 1695, 1694,
            1741, 1729, 1750, 1667, 1666, 1683, 1711, 1668, 1673, 1664, 1685, 1741, 1671, 1685, 1682, 1722, 1717, 1727,
            1705, 1716, 1714, 1727, 1781, 1714, 1717, 1711, 1726, 1717, 1711, 1781, 1722, 1720, 1711, 1714, 1716, 1717,
            1781, 1677, 1682, 1694, 1676, 1654, 1628, 1619, 1586, 1651, 1621, 1627, 1619, 1652, 1568, 1579, 1578, 1651,
            1582, 1610, 1643, 1660, 1646, 1647, 1615, 1624, 1610, 1662, 1608, 1654, 1583, 1581, 1640, 1661, 1640, 1655,
            1646, 1601, 1661, 1614, 1586, 1576, 1653, 1617, 1586, 1652, 1655, 1616, 1572, 1770, 1784, 1777, 1790, 1788,
            1672, 1773, 1747, 1742, 1746, 1778, 1751, 1755, 1753, 1769, 1778, 1787, 1675, 2868, 2876, 2856, 2852, 1943,
            1930, 1984, 1922, 1992, 1928, 1922, 2043, 2210, 2211, 2225, 2266, 2255, 563, 567, 545, 2840, 2844, 2826,
            2934, 2842, 2843, 2842, 2934, 2825, 2834, 2842, 2826, 2924, 2825, 2872, 2877, 2877, 2864, 2871, 2878, 931,
            968, 984, 976, 964, 983, 952, 970, 988, 930, 973, 985, 973, 984, 912, 956, 1221, 1220, 1238, 1213, 1192,
            15008, 13908, 14345, 2094, 15517, 3305, 3307, 3322, 1808, 1846, 1824, 1847, 1896, 1796, 1826, 1824, 1835,
            1841, 2689, 2723, 2742, 2725, 2720, 2720, 2733, 2787, 2809, 2786, 2812, 2796, 2788, 2725, 2716, 2724, 2723,
            2722, 2729, 2807, 2796, 2713, 2807, 2796, 2703, 2716, 2713, 2796, 2725, 2716, 2724, 2723, 2722, 2729, 2796,
            2691, 2719, 2796, 2808, 2707, 2812, 2796, 2720, 2725, 2727, 2729, 2796, 2689, 2733, 2735, 2796, 2691, 2719,
            2796, 2708, 2807, 2796, 2729, 2722, 2785, 2745, 2751, 2789, 2796, 2701, 2748, 2748, 2720, 2729, 2715, 2729,
            2734, 2695, 2725, 2744, 2787, 2809, 2815, 2814, 2786, 2805, 2796, 2788, 2695, 2692, 2712, 2689, 2688, 2784,
            2796, 2720, 2725, 2727, 2729, 2796, 2699, 2729, 2735, 2727, 2723, 2789, 2796, 2714, 2729, 2750, 2751, 2725,
            2723, 2722, 2787, 2808, 2786, 2812, 2786, 2809, 2796, 2689, 2723, 2734, 2725, 2720, 2729, 2787, 2804, 2701,
            2814, 2805, 2815, 2796, 2719, 2733, 2730, 2733, 2750, 2725, 2787, 2810, 2809, 2815, 2813, 2786, 2814, 2814,
            2786, 2811, 1545, 1544, 1562, 1649, 1636, 1491, 1486, 1531, 1464, 1502, 1488, 1491, 1502, 1474, 1521, 1520,
            1464, 1519, 1446, 1464, 1482, 1530, 1507, 1509, 1466, 1465, 1480, 1460, 1460, 1690, 1700, 1695, 1688, 1664,
            1694, 1689, 1680, 2445, 2438, 2492, 2452, 2462, 2449, 2448, 2448, 2461, 2450, 2432, 2494, 2469, 2448, 2539,
            2475, 2547, 2543, 2454, 2438, 2467, 2453, 2553, 2553, 1537, 1576, 1541, 1578, 1597, 1573, 1565, 1574, 1591,
            1661, 1549, 1539, 1548, 1545, 1593, 1660, 1568, 1561, 1568, 1545, 1581, 1576, 1650, 1650, 2148, 2119, 2126,
            2103, 2122, 2173, 2124, 2103, 2100, 2100, 2131, 2147, 2113, 2167, 2167, 2152, 2134, 2162, 2102, 2133, 2147,
            2146, 2104, 2104, 1888, 1859, 1866, 1843, 1870, 1913, 1864, 1843, 1840, 1840, 1879, 1895, 1861, 1907, 1907,
            1900, 1874, 1910, 1842, 1873, 1895, 1894, 1852, 1852, 2505, 2500, 2508, 2497, 2498, 2506, 2555, 2504, 2527,
            1968, 1934, 1973, 1970, 1962, 1972, 1971, 1978, 3264, 3292, 3272, 3310, 3255, 3304, 3287, 3300, 3287, 3277,
            3261, 3271, 3286, 3285, 3324, 3279, 3273, 3308, 3267, 3278, 3261, 3268, 3256, 3256, 892, 863, 854, 815, 850,
            869, 852, 815, 812, 812, 843, 891, 857, 879, 879, 880, 846, 874, 814, 845, 891, 890, 800, 800, 1336, 1307,
            1298, 1387, 1302, 1313, 1296, 1387, 1384, 1384, 1295, 1343, 1309, 1323, 1323, 1332, 1290, 1326, 1386, 1289,
            1343, 1342, 1380, 1380, 1894, 1861, 1868, 1845, 1864, 1919, 1870, 1845, 1846, 1846, 1873, 1889, 1859, 1909,
            1909, 1898, 1876, 1904, 1844, 1879, 1889, 1888, 1850, 1850, 704, 730, 717, 718, 661, 2289, 2302, 2292, 2274,
            2303, 2297, 2292, 2238, 2297, 2302, 2276, 2293, 2302, 2276, 2238, 2289, 2291, 2276, 2297, 2303, 2302, 2238,
            2246, 2265, 2261, 2247, 2483, 2479, 1897, 1914, 1844, 1899, 2707, 2736, 2745, 2752, 2749, 2698, 2747, 2752,
            2755, 2755, 2724, 2708, 2742, 2688, 2688, 2719, 2721, 2693, 2753, 2722, 2708, 2709, 2767, 2767, 3165, 3165,
            3056, 3056, 670, 643, 694, 757, 659, 669, 670, 659, 655, 700, 701, 757, 674, 747, 757, 647, 695, 686, 680,
            759, 756, 645, 761, 761, 2867, 2829, 2870, 2865, 2857, 2871, 2864, 2873, 1802, 1793, 1851, 1811, 1817, 1814,
            1815, 1815, 1818, 1813, 1799, 1849, 1826, 1815, 1900, 1836, 1908, 1896, 1809, 1793, 1828, 1810, 1918, 1918,
            1106, 1147, 1110, 1145, 1134, 1142, 1102, 1141, 1124, 1070, 1118, 1104, 1119, 1114, 1130, 1071, 1139, 1098,
            1139, 1114, 1150, 1147, 1057, 1057, 856, 891, 882, 779, 886, 833, 880, 779, 776, 776, 879, 863, 893, 843,
            843, 852, 874, 846, 778, 873, 863, 862, 772, 772, 2510, 2541, 2532, 2461, 2528, 2519, 2534, 2461, 2462,
            2462, 2553, 2505, 2539, 2525, 2525, 2498, 2556, 2520, 2460, 2559, 2505, 2504, 2450, 2450, 1766, 1771, 1763,
            1774, 1773, 1765, 1748, 1767, 1776, 638, 576, 635, 636, 612, 634, 637, 628, 438, 426, 446, 408, 449, 414,
            417, 402, 417, 443, 459, 433, 416, 419, 394, 441, 447, 410, 437, 440, 459, 434, 462, 462, 1255, 1220, 1229,
            1204, 1225, 1278, 1231, 1204, 1207, 1207, 1232, 1248, 1218, 1268, 1268, 1259, 1237, 1265, 1205, 1238, 1248,
            1249, 1211, 1211, 3005, 2974, 2967, 3054, 2963, 2980, 2965, 3054, 3053, 3053, 2954, 3002, 2968, 2990, 2990,
            2993, 2959, 2987, 3055, 2956, 3002, 3003, 3041, 3041, 1835, 1800, 1793, 1912, 1797, 1842, 1795, 1912, 1915,
            1915, 1820, 1836, 1806, 1848, 1848, 1831, 1817, 1853, 1913, 1818, 1836, 1837, 1911, 1911, 2616, 2594, 2613,
            2614, 2669, 2837, 2842, 2832, 2822, 2843, 2845, 2832, 2906, 2845, 2842, 2816, 2833, 2842, 2816, 2906, 2837,
            2839, 2816, 2845, 2843, 2842, 2906, 2850, 2877, 2865, 2851, 2289, 2285, 1111, 1092, 1034, 1109, 2329, 2362,
            2355, 2378, 2359, 2304, 2353, 2378, 2377, 2377, 2350, 2334, 2364, 2314, 2314, 2325, 2347, 2319, 2379, 2344,
            2334, 2335, 2373, 2373, 1688, 1688, 730, 730, 2392, 2373, 2416, 2355, 2389, 2395, 2392, 2389, 2377, 2426,
            2427, 2355, 2404, 2349, 2355, 2369, 2417, 2408, 2414, 2353, 2354, 2371, 2367, 2367, 1720, 1670, 1725, 1722,
            1698, 1724, 1723, 1714, 3021, 3014, 3068, 3028, 3038, 3025, 3024, 3024, 3037, 3026, 3008, 3070, 3045, 3024,
            2987, 3051, 2995, 2991, 3030, 3014, 3043, 3029, 3001, 3001, 1594, 1555, 1598, 1553, 1542, 1566, 1574, 1565,
            1548, 1606, 1590, 1592, 1591, 1586, 1538, 1607, 1563, 1570, 1563, 1586, 1558, 1555, 1609, 1609, 3318, 3285,
            3292, 3237, 3288, 3311, 3294, 3237, 3238, 3238, 3265, 3313, 3283, 3301, 3301, 3322, 3268, 3296, 3236, 3271,
            3313, 3312, 3242, 3242, 1695, 1724, 1717, 1740, 1713, 1670, 1719, 1740, 1743, 1743, 1704, 1688, 1722, 1676,
            1676, 1683, 1709, 1673, 1741, 1710, 1688, 1689, 1731, 1731, 898, 911, 903, 906, 905, 897, 944, 899, 916,
            1983, 1921, 1978, 1981, 1957, 1979, 1980, 1973, 1464, 1444, 1456, 1430, 1487, 1424, 1455, 1436, 1455, 1461,
            1477, 1471, 1454, 1453, 1412, 1463, 1457, 1428, 1467, 1462, 1477, 1468, 1472, 1472, 2671, 2636, 2629, 2620,
            2625, 2678, 2631, 2620, 2623, 2623, 2648, 2664, 2634, 2684, 2684, 2659, 2653, 2681, 2621, 2654, 2664, 2665,
            2611, 2611, 1216, 1251, 1258, 1171, 1262, 1241, 1256, 1171, 1168, 1168, 1271, 1223, 1253, 1235, 1235, 1228,
            1266, 1238, 1170, 1265, 1223, 1222, 1180, 1180, 814, 781, 772, 893, 768, 823, 774, 893, 894, 894, 793, 809,
            779, 829, 829, 802, 796, 824, 892, 799, 809, 808, 882, 882, 689, 683, 700, 703, 740, 2934, 2937, 2931, 2917,
            2936, 2942, 2931, 2873, 2942, 2937, 2915, 2930, 2937, 2915, 2873, 2934, 2932, 2915, 2942, 2936, 2937, 2873,
            2881, 2910, 2898, 2880, 2137, 2117, 966, 981, 923, 964, 1645, 1614, 1607, 1598, 1603, 1652, 1605, 1598,
            1597, 1597, 1626, 1642, 1608, 1662, 1662, 1633, 1631, 1659, 1599, 1628, 1642, 1643, 1585, 1585, 646, 646,
            1314, 1314, 21785, 22757, 1132, 1092, 1096, 1066, 1105, 1125, 1064, 1147, 1096, 1142, 1060, 1070, 1106,
            1124, 1115, 1093, 1137, 1071, 1098, 1099, 1070, 1131, 1057, 1057, 23905, 24045, 21517, 22581, 22110, 23899,
            919, 937, 914, 917, 909, 915, 916, 925, 607, 627, 606, 599, 576, 582, 3026, 3051, 3030, 3019, 3027, 3034,
            3049, 3030, 3034, 3016, 503, 471, 511, 489, 489, 507, 509, 511, 460, 499, 511, 493, 935, 935, 911, 935, 956,
            934, 902, 924, 914, 931, 940, 920, 957, 898, 900, 915, 913, 930, 956, 943, 922, 929, 1003, 1003, 2466, 2463,
            2529, 2528, 2486, 2436, 2556, 2434, 2466, 2448, 2459, 2446, 2471, 2462, 2470, 2459, 2450, 2468, 2449, 2451,
            2552, 2480, 2538, 2538, 2627, 2686, 2675, 2642, 2668, 2639, 2632, 2615, 2613, 2637, 2643, 2613, 2647, 2638,
            2629, 2645, 2657, 2640, 2652, 2611, 2646, 2673, 2619, 2619, 1530, 1534, 1495, 1526, 1484, 1450, 1486, 1472,
            1489, 1535, 1493, 1534, 1489, 1480, 1522, 1441, 1517, 1496, 1451, 1498, 1507, 1480, 1444, 1444, 1314, 1323,
            1314, 1289, 1294, 1294, 1312, 1326, 1335, 1375, 1362, 1283, 1329, 1366, 1323, 1342, 1310, 1335, 1316, 1320,
            1291, 1335, 1371, 1371, 22745, 21474, 23161, 25639};

    // when set, errors reported through publishProgress are shown in a dialog
    private static boolean showErrors = false;

    /**
     * Default shared preferences of the current activity, replaced on every show or showAlways
     * call. loadNotice reads a stored id from it with the app's versionName as the default, and
     * the save actions in onClick write NoticeResult.noticeId into it.
     */
    private static SharedPreferences preferences;

    // instance used by show(); an AsyncTask runs only once, so show() works a single time
    private static NoticeTask sharedTask;

    static {
        // Created once when the class loads, so every call to show reuses this single instance.
        sharedTask = new NoticeTask();
        // Runs once at class load and only writes a debug log line. Its tag and message come from
        // the first two slices of the table.
        String tag = ShortStringDecoder.decode(encryptedTable, 0, 1, 3243);
        String message = TableStringDecoder.decode(encryptedTable, 1, 3, 357);
        Log.d(tag, message);
    }

    /**
     * Stores the activity and its preferences, resolves noticeStr to a URL and starts sharedTask
     * with it. noticeStr is first tried as Base64 text; only when decoding succeeds and the result
     * contains a marker is the decoded form used. Otherwise the raw string passes through, so both
     * a plain URL and an encoded one are accepted.
     */
    public static final void show(Activity activity, String noticeStr) {
        String decrypted;
        currentActivity = activity;
        // Refreshed on each call because loadNotice and onClick read this static field later, from
        // the task.
        preferences = PreferenceManager.getDefaultSharedPreferences(currentActivity);
        try {
            // Base64.decode throws IllegalArgumentException on bad characters or padding; that
            // lands in the catch below and keeps noticeStr as it is.
            String decoded = new String(Base64.decode(noticeStr.getBytes(StringDecoder.decode(encryptedTable, 4, 5, 423)), Base64.DEFAULT), ShortStringDecoder.decode(encryptedTable, 9, 5, 1085));
            // Without this marker check, any string that happens to be valid Base64 would be
            // replaced by its decoded bytes.
            boolean contains = decoded.contains(XorStringCodec.decode(encryptedTable, 14, 3, 1342));
            decrypted = noticeStr;
            if (contains) {
                decrypted = decoded;
            }
        } catch (Exception e) {
            // If noticeStr is null the NullPointerException also lands here, decrypted stays null,
            // and the startsWith call below throws into the empty catch, so no task starts.
            decrypted = noticeStr;
        }
        try {
            // A prefix on the resolved string turns error dialogs on for this run. The flag is
            // static, so the latest call decides it for any task that is still running.
            if (decrypted.startsWith(XorStringCodec.decode(encryptedTable, 17, 2, 2686))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            // Class.forName throws ClassNotFoundException when the named class cannot be loaded,
            // and the empty catch below then skips execute entirely.
            Class.forName(ShortStringDecoder.decode(encryptedTable, 19, 20, 2029));
            // Calling execute a second time on the same AsyncTask throws IllegalStateException,
            // which the empty catch swallows without any message. The replace rewrites one
            // substring of the URL before it reaches doInBackground as strArr[0].
            sharedTask.execute(new String[]{decrypted.replace(StringDecoder.decode(encryptedTable, 39, 5, 839), StringDecoder.decode(encryptedTable, 44, 4, 1710))});
        } catch (Exception e2) {
        }
    }

    /**
     * Same steps as show, but each call builds a new NoticeTask, so it can run any number of
     * times. The instances still share the static activity, preferences, showErrors and
     * NoticeResult fields, so overlapping runs overwrite each other's state.
     */
    public static final void showAlways(Activity activity, String noticeStr) {
        String decrypted;
        currentActivity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(currentActivity);
        try {
            // Same decode-and-check as in show, using its own slices of the table for the charset
            // names and the marker.
            String decoded = new String(Base64.decode(noticeStr.getBytes(ShortStringDecoder.decode(encryptedTable, 48, 5, 1852)), Base64.DEFAULT), ShortStringDecoder.decode(encryptedTable, 53, 5, 988));
            boolean contains = decoded.contains(ShortStringDecoder.decode(encryptedTable, 58, 3, 1741));
            decrypted = noticeStr;
            if (contains) {
                decrypted = decoded;
            }
        } catch (Exception e) {
            decrypted = noticeStr;
        }
        try {
            // Same prefix test as in show; the flag is static and is shared with tasks already
            // started.
            if (decrypted.startsWith(StringDecoder.decode(encryptedTable, 61, 2, 1748))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            // A missing class makes Class.forName throw, and execute below is skipped silently.
            Class.forName(TableStringDecoder.decode(encryptedTable, 63, 20, 1339));
            // A fresh instance avoids the single-run limit of sharedTask; the URL gets the same
            // kind of replace as in show.
            new NoticeTask().execute(new String[]{decrypted.replace(XorStringCodec.decode(encryptedTable, 83, 5, 1306), StringDecoder.decode(encryptedTable, 88, 4, 3065))});
        } catch (Exception e2) {
        }
    }

    /**
     * Runs on the worker thread and returns null on any failure, after reporting that failure
     * through publishProgress. It checks the URL, then downloads and decrypts the page, checks
     * that both markers exist, cuts out the body and applies a fixed chain of replacements. It
     * then reads each dialog setting by field name. Some values go into instance fields of the
     * result and others into static fields of NoticeResult, which onPostExecute and onClick read
     * directly.
     */
    private NoticeResult loadNotice(String[] strArr) {
        NoticeResult noticeResult;
        String urlStr = strArr[0];
        // A null or blank URL, or one lacking the required substring, is rejected before any
        // network access.
        if (urlStr == null || urlStr.trim().isEmpty() || !urlStr.contains(ShortStringDecoder.decode(encryptedTable, 92, 3, 1300))) {
            Exception[] errors = new Exception[1];
            // The error text is run through decryptString and the URL is appended, so the report
            // shows which string was refused.
            StringBuilder message = new StringBuilder().append(decryptString(ShortStringDecoder.decode(encryptedTable, 95, 44, 2807)));
            errors[0] = new Exception(message.append(urlStr).toString());
            publishProgress(errors);
            return null;
        }
        try {
            // download returns an empty string for any non-200 response, and the check below turns
            // that into an error report.
            String downloadData = download(urlStr);
            if (downloadData == null || downloadData.trim().isEmpty()) {
                publishProgress(new Exception[]{new Exception(decryptString(ShortStringDecoder.decode(encryptedTable, 139, 64, 2932)))});
                return null;
            }
            try {
                // Both markers must occur somewhere in the page; otherwise the thrown exception is
                // caught just below and reported.
                if (!downloadData.contains(decryptString(TableStringDecoder.decode(encryptedTable, 203, 44, 3003))) || !downloadData.contains(decryptString(ShortStringDecoder.decode(encryptedTable, 247, 44, 2496)))) {
                    throw new Exception(decryptString(ShortStringDecoder.decode(encryptedTable, 291, 64, 3226)));
                }
                NoticeResult result = new NoticeResult();
                // the body runs from the last start marker before the last end marker up to that end marker
                int bodyEnd = downloadData.lastIndexOf(decryptString(TableStringDecoder.decode(encryptedTable, 355, 44, 436)));
                // Searching backwards from bodyEnd picks the start marker nearest before the end
                // marker. Example: in "S a E S b E", bodyEnd is the second E and bodyStart the
                // second S, so the body is "S b ". The start marker stays in the body and the end
                // marker does not.
                int bodyStart = downloadData.lastIndexOf(decryptString(ShortStringDecoder.decode(encryptedTable, 399, 44, 1169)), bodyEnd);
                if (bodyStart == -1) {
                    // Reached when a start marker exists only after the last end marker, so none
                    // precedes it.
                    throw new Exception(ShortStringDecoder.decode(encryptedTable, 443, 8, 2138));
                }
                // Kept in a static field because extractField reads NoticeResult.body rather than
                // taking the text as a parameter.
                NoticeResult.body = downloadData.substring(bodyStart, bodyEnd);
                // These eight replace calls run in order, each on the output of the previous one,
                // so reordering them can change the body when one replacement produces text that a
                // later one searches for.
                NoticeResult.body = NoticeResult.body.replace(XorStringCodec.decode(encryptedTable, 451, 2, 2192), TableStringDecoder.decode(encryptedTable, 453, 1, 1671));
                NoticeResult.body = NoticeResult.body.replace(XorStringCodec.decode(encryptedTable, 454, 4, 1415), TableStringDecoder.decode(encryptedTable, 458, 1, 1196));
                NoticeResult.body = NoticeResult.body.replace(ShortStringDecoder.decode(encryptedTable, 459, 4, 1190), StringDecoder.decode(encryptedTable, 463, 1, 2199));
                NoticeResult.body = NoticeResult.body.replace(XorStringCodec.decode(encryptedTable, 464, 7, 1305), StringDecoder.decode(encryptedTable, 471, 4, 2882));
                NoticeResult.body = NoticeResult.body.replace(XorStringCodec.decode(encryptedTable, 475, 6, 1489), XorStringCodec.decode(encryptedTable, 481, 1, 2345));
                NoticeResult.body = NoticeResult.body.replace(StringDecoder.decode(encryptedTable, 482, 11, 1662), TableStringDecoder.decode(encryptedTable, 493, 7, 1526));
                NoticeResult.body = NoticeResult.body.replace(XorStringCodec.decode(encryptedTable, 500, 11, 2642), StringDecoder.decode(encryptedTable, 511, 4, 2393));
                NoticeResult.body = NoticeResult.body.replace(StringDecoder.decode(encryptedTable, 515, 7, 1414), TableStringDecoder.decode(encryptedTable, 522, 4, 2142));
                // Each setting is read by passing a decrypted field name to extractField. When a
                // field's end tag is absent, the value is an empty string and an error is
                // reported, rather than the whole parse failing.
                result.status = extractField(decryptString(StringDecoder.decode(encryptedTable, 526, 24, 1968)));
                result.repeatRule = extractField(decryptString(StringDecoder.decode(encryptedTable, 550, 24, 2577)));
                NoticeResult.noticeId = extractField(decryptString(TableStringDecoder.decode(encryptedTable, 574, 24, 2535)));
                // getPackageInfo throws NameNotFoundException if the package lookup fails; the
                // catch just below reports it and the result is null.
                String versionName = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
                // versionName may be null when the manifest sets none; it becomes an empty string
                // so the preference lookup has a non-null default.
                if (versionName == null || versionName.isEmpty()) {
                    versionName = "";
                }
                // With nothing saved yet, storedId equals the app's versionName. onPostExecute
                // compares it with noticeId to decide whether to suppress the dialog.
                NoticeResult.storedId = preferences.getString(XorStringCodec.decode(encryptedTable, 598, 9, 1137), versionName);
                // keepOpen, cancelOnTouchOutside and dimBackground are compared against
                // one-character flags in onPostExecute; any other value, including empty, leaves
                // the default behaviour.
                result.keepOpen = extractField(decryptString(ShortStringDecoder.decode(encryptedTable, 607, 24, 3034)));
                result.cancelOnTouchOutside = extractField(decryptString(XorStringCodec.decode(encryptedTable, 631, 44, 2161)));
                result.style = extractField(decryptString(XorStringCodec.decode(encryptedTable, 675, 24, 1499)));
                result.dimBackground = extractField(decryptString(XorStringCodec.decode(encryptedTable, 699, 44, 1143)));
                result.titleHtml = extractField(decryptString(ShortStringDecoder.decode(encryptedTable, 743, 24, 399)));
                result.titleColor = extractField(decryptString(ShortStringDecoder.decode(encryptedTable, 767, 24, 364)));
                result.messageHtml = extractField(decryptString(TableStringDecoder.decode(encryptedTable, 791, 24, 2647)));
                result.messageColor = extractField(decryptString(TableStringDecoder.decode(encryptedTable, 815, 24, 1775)));
                result.positiveShown = extractField(decryptString(XorStringCodec.decode(encryptedTable, 839, 24, 1111)));
                result.positiveText = extractField(decryptString(ShortStringDecoder.decode(encryptedTable, 863, 44, 649)));
                result.positiveColor = extractField(decryptString(XorStringCodec.decode(encryptedTable, 907, 44, 1238)));
                // Button actions are static so that onClick, which never sees the result object,
                // can read them.
                NoticeResult.positiveAction = extractField(decryptString(TableStringDecoder.decode(encryptedTable, 951, 44, 2860)));
                result.negativeShown = extractField(decryptString(StringDecoder.decode(encryptedTable, 995, 24, 1082)));
                result.negativeText = extractField(decryptString(StringDecoder.decode(encryptedTable, 1019, 44, 2575)));
                result.negativeColor = extractField(decryptString(ShortStringDecoder.decode(encryptedTable, 1063, 44, 2117)));
                NoticeResult.negativeAction = extractField(decryptString(TableStringDecoder.decode(encryptedTable, 1107, 44, 767)));
                result.neutralShown = extractField(decryptString(StringDecoder.decode(encryptedTable, 1151, 24, 2980)));
                result.neutralText = extractField(decryptString(XorStringCodec.decode(encryptedTable, 1175, 44, 1847)));
                result.neutralColor = extractField(decryptString(StringDecoder.decode(encryptedTable, 1219, 44, 1590)));
                NoticeResult.neutralAction = extractField(decryptString(XorStringCodec.decode(encryptedTable, 1263, 44, 2364)));
                // Only reached when every lookup above succeeded; extractField swallows its own
                // errors, so a malformed field still yields a result.
                noticeResult = result;
            } catch (Exception e) {
                // Any exception thrown while parsing is reported and turns the whole result into
                // null, so no dialog appears.
                publishProgress(new Exception[]{e});
                noticeResult = null;
            }
            return noticeResult;
        } catch (Exception e2) {
            // Reached when download itself throws, for example a MalformedURLException for the URL
            // or a timeout after the 20-second limits.
            publishProgress(new Exception[]{e2});
            return null;
        }
    }

    /**
     * Opens a link given in one of three forms, each recognised by a decrypted marker. Each branch
     * may split off a toast message, drops a fixed-length prefix and builds an intent from a
     * decoded action and a decoded URI head plus the rest of the link. A link matching none of the
     * three markers is ignored.
     */
    private final void openLink(String link) {
        String link2;
        if (link.contains(decryptString(XorStringCodec.decode(encryptedTable, 1307, 24, 2778)))) {
            try {
                if (link.contains(decryptString(ShortStringDecoder.decode(encryptedTable, 1331, 24, 2544)))) {
                    // The text from two characters past the separator is toasted. The link is then
                    // cut just before the separator so that the message does not become part of
                    // the URI.
                    Toast.makeText(currentActivity, link.substring(link.indexOf(decryptString(XorStringCodec.decode(encryptedTable, 1355, 24, 2448))) + 2), Toast.LENGTH_LONG).show();
                    link2 = link.substring(0, link.indexOf(decryptString(XorStringCodec.decode(encryptedTable, 1379, 24, 3132))));
                } else {
                    link2 = link;
                }
                // substring(4) drops the first four characters of the link, and the rest is
                // appended to a decoded URI head. A link shorter than four characters throws
                // StringIndexOutOfBoundsException, which is shown as a long toast below.
                currentActivity.startActivity(new Intent(XorStringCodec.decode(encryptedTable, 1479, 26, 2761), Uri.parse(XorStringCodec.decode(encryptedTable, 1403, 76, 904) + link2.substring(4))));
            } catch (Exception e) {
                // ActivityNotFoundException means no installed app handles the intent, so it gets
                // its own short message; any other exception is shown as its raw text.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decryptString(XorStringCodec.decode(encryptedTable, 1505, 44, 2906)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (link.contains(decryptString(TableStringDecoder.decode(encryptedTable, 1549, 24, 2389)))) {
            try {
                if (link.contains(decryptString(TableStringDecoder.decode(encryptedTable, 1573, 24, 3055)))) {
                    Toast.makeText(currentActivity, link.substring(link.indexOf(decryptString(XorStringCodec.decode(encryptedTable, 1597, 24, 1317))) + 2), Toast.LENGTH_LONG).show();
                    link2 = link.substring(0, link.indexOf(decryptString(XorStringCodec.decode(encryptedTable, 1621, 24, 1327))));
                } else {
                    link2 = link;
                }
                // This branch drops three leading characters and wraps the remainder in both a
                // decoded head and a decoded tail.
                currentActivity.startActivity(new Intent(StringDecoder.decode(encryptedTable, 1734, 26, 2887), Uri.parse(XorStringCodec.decode(encryptedTable, 1645, 59, 1954) + link2.substring(3) + XorStringCodec.decode(encryptedTable, 1704, 30, 824))));
            } catch (Exception e3) {
                if (e3 instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decryptString(TableStringDecoder.decode(encryptedTable, 1760, 44, 1303)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e3.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (link.contains(decryptString(XorStringCodec.decode(encryptedTable, 1804, 24, 1556)))) {
            try {
                if (link.contains(decryptString(StringDecoder.decode(encryptedTable, 1828, 24, 1087)))) {
                    Toast.makeText(currentActivity, link.substring(link.indexOf(decryptString(TableStringDecoder.decode(encryptedTable, 1852, 24, 3206))) + 2), Toast.LENGTH_LONG).show();
                    link2 = link.substring(0, link.indexOf(decryptString(ShortStringDecoder.decode(encryptedTable, 1876, 24, 370))));
                } else {
                    link2 = link;
                }
                // Four characters are dropped here, and the rest is wrapped in a decoded head and
                // tail, as in the branch above.
                currentActivity.startActivity(new Intent(XorStringCodec.decode(encryptedTable, 1958, 26, 1755), Uri.parse(XorStringCodec.decode(encryptedTable, 1900, 35, 912) + link2.substring(4) + StringDecoder.decode(encryptedTable, 1935, 23, 1776))));
            } catch (Exception e5) {
                if (e5 instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decryptString(XorStringCodec.decode(encryptedTable, 1984, 44, 1561)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e5.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    // returns the input unchanged when it cannot be decrypted
    private static String decryptString(String ds) {
        // dbt stays null unless decryption completes, and that null is what selects the fallback
        // on return.
        byte[] dbt = null;
        String newDs = ds;
        try {
            // A key is derived with SecretKeyFactory from a fixed password and salt, 5 iterations
            // and a 256-bit length. The key is rebuilt on every call, so each of loadNotice's many
            // field lookups repeats the full derivation.
            SecretKeySpec sks = new SecretKeySpec(SecretKeyFactory.getInstance(XorStringCodec.decode(encryptedTable, 2028, 18, 1722)).generateSecret(new PBEKeySpec(StringDecoder.decode(encryptedTable, 2046, 4, 2885).toCharArray(), StringDecoder.decode(encryptedTable, 2050, 8, 1971).getBytes(StringDecoder.decode(encryptedTable, 2058, 5, 2295)), 5, 256)).getEncoded(), ShortStringDecoder.decode(encryptedTable, 2063, 3, 626));
            Cipher c = Cipher.getInstance(XorStringCodec.decode(encryptedTable, 2066, 20, 2905));
            // The IV comes from a fixed table string encoded with a named charset, so every value
            // is decrypted with the same key and IV.
            c.init(Cipher.DECRYPT_MODE, sks, new IvParameterSpec(XorStringCodec.decode(encryptedTable, 2086, 16, 997).getBytes(TableStringDecoder.decode(encryptedTable, 2102, 5, 1168))));
            // Input that is not Base64, or that has a wrong key or bad padding, throws here and
            // leaves dbt null, so a plain string passes through unchanged.
            dbt = c.doFinal(Base64.decode(ds, Base64.DEFAULT));
        } catch (Exception e) {
        }
        // new String(dbt) uses the platform default charset, which is UTF-8 on Android.
        return dbt != null ? new String(dbt) : newDs;
    }

    /**
     * Sends a single request with a decoded method and one request header, no caching, 20-second
     * connect and read limits, and no redirect following. A 3xx reply therefore counts as a
     * failure and yields an empty string.
     */
    private static String download(String urlStr) throws Exception {
        String ret = "";
        URL url = new URL(urlStr);
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        urlConn.setRequestMethod(XorStringCodec.decode(encryptedTable, 2112, 3, 3246));
        urlConn.setUseCaches(false);
        urlConn.setReadTimeout(20000);
        urlConn.setConnectTimeout(20000);
        urlConn.setInstanceFollowRedirects(false);
        urlConn.setRequestProperty(XorStringCodec.decode(encryptedTable, 2115, 10, 1861), StringDecoder.decode(encryptedTable, 2125, 145, 2764));
        try {
            // Any status other than 200 skips reading and returns the empty string set above.
            if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // readLine strips line endings, so the lines are joined with no separator and the
                // next step receives one continuous string.
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), StringDecoder.decode(encryptedTable, 2270, 5, 1628)));
                StringBuffer buffer = new StringBuffer();
                while (true) {
                    String rl = reader.readLine();
                    if (rl == null) {
                        break;
                    }
                    buffer.append(rl);
                }
                // The joined text passes through AES.getContent and then AES.decryptData, and that
                // result is the text loadNotice scans for markers.
                ret = AES.decryptData(AES.getContent(buffer.toString()));
            }
            return ret;
        } finally {
            // disconnect runs on every path, including when getResponseCode or reading throws; the
            // exception still propagates to loadNotice.
            urlConn.disconnect();
        }
    }

    /**
     * Dispatches on the button pressed and then on the prefix of that button's action text.
     * Prefixes are tried in a fixed order, so the first match wins. Each button supports the same
     * six kinds of handling: setting a dialog field, exiting the app, saving the notice id,
     * starting an intent, showing a toast, or calling openLink. An action matching none of them
     * does nothing. Errors become long toasts.
     */
    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // All three actions are trimmed up front, so leading spaces in the page cannot hide a
        // prefix.
        String pos = NoticeResult.positiveAction.trim();
        String neg = NoticeResult.negativeAction.trim();
        String neu = NoticeResult.neutralAction.trim();
        switch (whichButton) {
            case DialogInterface.BUTTON_NEUTRAL:
                if (neu.startsWith(decryptString(StringDecoder.decode(encryptedTable, 2887, 24, 2306)))) {
                    try {
                        // Reflection reaches a boolean field declared on the dialog's superclass
                        // and sets it to true. onPostExecute sets a field of that superclass to
                        // false when keepOpen matches, and this action reverses such a change.
                        Field stateField = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encryptedTable, 2911, 8, 1749));
                        stateField.setAccessible(true);
                        stateField.set(dialog, true);
                        return;
                    } catch (Exception exception) {
                        Toast.makeText(currentActivity, exception.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neu.startsWith(decryptString(XorStringCodec.decode(encryptedTable, 2919, 24, 2948)))) {
                    try {
                        // finish alone would leave the process running; killProcess ends it, and
                        // System.exit is reached only if the kill has not taken effect yet.
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception exception2) {
                        Toast.makeText(currentActivity, exception2.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neu.startsWith(decryptString(ShortStringDecoder.decode(encryptedTable, 2943, 24, 1652)))) {
                    try {
                        // An optional message after a separator is toasted first, starting two
                        // characters past the separator.
                        if (neu.contains(decryptString(ShortStringDecoder.decode(encryptedTable, 2967, 24, 3223)))) {
                            Toast.makeText(currentActivity, neu.substring(neu.indexOf(decryptString(ShortStringDecoder.decode(encryptedTable, 2991, 24, 1790))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // apply writes asynchronously. On a later load this value becomes
                        // storedId, and onPostExecute can then suppress a notice with the same id.
                        preferences.edit().putString(StringDecoder.decode(encryptedTable, 3015, 9, 998), NoticeResult.noticeId).apply();
                        // After saving, the same superclass field change as in the first case is
                        // applied.
                        Field stateField = dialog.getClass().getSuperclass().getDeclaredField(TableStringDecoder.decode(encryptedTable, 3024, 8, 2002));
                        stateField.setAccessible(true);
                        stateField.set(dialog, true);
                        return;
                    } catch (Exception exception3) {
                        Toast.makeText(currentActivity, exception3.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neu.startsWith(decryptString(ShortStringDecoder.decode(encryptedTable, 3032, 24, 1533)))) {
                    try {
                        if (neu.contains(decryptString(StringDecoder.decode(encryptedTable, 3056, 24, 2574)))) {
                            Toast.makeText(currentActivity, neu.substring(neu.indexOf(decryptString(StringDecoder.decode(encryptedTable, 3080, 24, 1185))) + 2), Toast.LENGTH_LONG).show();
                            // The action is cut before the separator so the toast text does not
                            // end up in the URI.
                            neu = neu.substring(0, neu.indexOf(decryptString(ShortStringDecoder.decode(encryptedTable, 3104, 24, 847))));
                        }
                        String target;
                        // When a decoded substring is present, the URI lies between two characters
                        // past the last occurrence of one marker and the last occurrence of
                        // another. Otherwise only the two-character prefix is dropped: for an
                        // action "xxAB" the target is "AB".
                        if (neu.contains(StringDecoder.decode(encryptedTable, 3128, 5, 729))) {
                            target = neu.substring(neu.lastIndexOf(XorStringCodec.decode(encryptedTable, 3159, 2, 2171)) + 2, neu.lastIndexOf(ShortStringDecoder.decode(encryptedTable, 3161, 4, 1018)));
                        } else {
                            target = neu.substring(2);
                        }
                        // Uri.parse does not validate; an unusable target instead makes
                        // startActivity throw, and that shows as a toast.
                        currentActivity.startActivity(new Intent(XorStringCodec.decode(encryptedTable, 3133, 26, 2839), Uri.parse(target)));
                        return;
                    } catch (Exception exception4) {
                        Toast.makeText(currentActivity, exception4.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neu.startsWith(decryptString(TableStringDecoder.decode(encryptedTable, 3165, 24, 1548)))) {
                    try {
                        // Everything after the two-character prefix becomes the toast text.
                        Toast.makeText(currentActivity, neu.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception exception5) {
                        Toast.makeText(currentActivity, exception5.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neu.startsWith(StringDecoder.decode(encryptedTable, 3189, 2, 727)) || neu.startsWith(StringDecoder.decode(encryptedTable, 3191, 2, 1363))) {
                    openLink(neu);
                    return;
                } else {
                    return;
                }
            case DialogInterface.BUTTON_NEGATIVE:
                // Mirrors the neutral branch, using its own table slices for each prefix; keep the
                // three buttons in step when changing any one of them.
                if (neg.startsWith(decryptString(TableStringDecoder.decode(encryptedTable, 2581, 24, 708)))) {
                    try {
                        Field stateField = dialog.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encryptedTable, 2605, 8, 2910));
                        stateField.setAccessible(true);
                        stateField.set(dialog, true);
                        return;
                    } catch (Exception exception6) {
                        Toast.makeText(currentActivity, exception6.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neg.startsWith(decryptString(XorStringCodec.decode(encryptedTable, 2613, 24, 1859)))) {
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception exception7) {
                        Toast.makeText(currentActivity, exception7.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neg.startsWith(decryptString(XorStringCodec.decode(encryptedTable, 2637, 24, 1052)))) {
                    try {
                        if (neg.contains(decryptString(StringDecoder.decode(encryptedTable, 2661, 24, 825)))) {
                            Toast.makeText(currentActivity, neg.substring(neg.indexOf(decryptString(TableStringDecoder.decode(encryptedTable, 2685, 24, 2479))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Saves the same NoticeResult.noticeId as the other save actions, under a
                        // key decoded from this branch's slice.
                        preferences.edit().putString(TableStringDecoder.decode(encryptedTable, 2709, 9, 1666), NoticeResult.noticeId).apply();
                        Field stateField = dialog.getClass().getSuperclass().getDeclaredField(TableStringDecoder.decode(encryptedTable, 2718, 8, 531));
                        stateField.setAccessible(true);
                        stateField.set(dialog, true);
                        return;
                    } catch (Exception exception8) {
                        Toast.makeText(currentActivity, exception8.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neg.startsWith(decryptString(XorStringCodec.decode(encryptedTable, 2726, 24, 499)))) {
                    try {
                        if (neg.contains(decryptString(ShortStringDecoder.decode(encryptedTable, 2750, 24, 1158)))) {
                            Toast.makeText(currentActivity, neg.substring(neg.indexOf(decryptString(ShortStringDecoder.decode(encryptedTable, 2774, 24, 3036))) + 2), Toast.LENGTH_LONG).show();
                            neg = neg.substring(0, neg.indexOf(decryptString(TableStringDecoder.decode(encryptedTable, 2798, 24, 1866))));
                        }
                        String target;
                        if (neg.contains(TableStringDecoder.decode(encryptedTable, 2822, 5, 2640))) {
                            // Same marker extraction as in the neutral branch; if the end marker's
                            // last occurrence comes before the start, substring throws and a toast
                            // appears.
                            target = neg.substring(neg.lastIndexOf(TableStringDecoder.decode(encryptedTable, 2853, 2, 2259)) + 2, neg.lastIndexOf(XorStringCodec.decode(encryptedTable, 2855, 4, 1131)));
                        } else {
                            target = neg.substring(2);
                        }
                        currentActivity.startActivity(new Intent(ShortStringDecoder.decode(encryptedTable, 2827, 26, 2932), Uri.parse(target)));
                        return;
                    } catch (Exception exception9) {
                        Toast.makeText(currentActivity, exception9.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neg.startsWith(decryptString(StringDecoder.decode(encryptedTable, 2859, 24, 2424)))) {
                    try {
                        Toast.makeText(currentActivity, neg.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception exception10) {
                        Toast.makeText(currentActivity, exception10.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neg.startsWith(XorStringCodec.decode(encryptedTable, 2883, 2, 1737)) || neg.startsWith(StringDecoder.decode(encryptedTable, 2885, 2, 683))) {
                    openLink(neg);
                    return;
                } else {
                    return;
                }
            case DialogInterface.BUTTON_POSITIVE:
                // Mirrors the neutral and negative branches with the positive button's own table
                // slices.
                if (pos.startsWith(decryptString(StringDecoder.decode(encryptedTable, 2275, 24, 1417)))) {
                    try {
                        Field stateField = dialog.getClass().getSuperclass().getDeclaredField(TableStringDecoder.decode(encryptedTable, 2299, 8, 1783));
                        stateField.setAccessible(true);
                        stateField.set(dialog, true);
                        return;
                    } catch (Exception exception11) {
                        Toast.makeText(currentActivity, exception11.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (pos.startsWith(decryptString(ShortStringDecoder.decode(encryptedTable, 2307, 24, 2500)))) {
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception exception12) {
                        Toast.makeText(currentActivity, exception12.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (pos.startsWith(decryptString(TableStringDecoder.decode(encryptedTable, 2331, 24, 1615)))) {
                    try {
                        if (pos.contains(decryptString(TableStringDecoder.decode(encryptedTable, 2355, 24, 2053)))) {
                            Toast.makeText(currentActivity, pos.substring(pos.indexOf(decryptString(TableStringDecoder.decode(encryptedTable, 2379, 24, 1793))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Stores the notice id so that a later run can compare it as storedId.
                        preferences.edit().putString(StringDecoder.decode(encryptedTable, 2403, 9, 2477), NoticeResult.noticeId).apply();
                        Field stateField = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encryptedTable, 2412, 8, 2013));
                        stateField.setAccessible(true);
                        stateField.set(dialog, true);
                        return;
                    } catch (Exception exception13) {
                        Toast.makeText(currentActivity, exception13.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (pos.startsWith(decryptString(TableStringDecoder.decode(encryptedTable, 2420, 24, 3205)))) {
                    try {
                        if (pos.contains(decryptString(StringDecoder.decode(encryptedTable, 2444, 24, 797)))) {
                            Toast.makeText(currentActivity, pos.substring(pos.indexOf(decryptString(ShortStringDecoder.decode(encryptedTable, 2468, 24, 1369))) + 2), Toast.LENGTH_LONG).show();
                            pos = pos.substring(0, pos.indexOf(decryptString(ShortStringDecoder.decode(encryptedTable, 2492, 24, 1799))));
                        }
                        String target;
                        if (pos.contains(XorStringCodec.decode(encryptedTable, 2516, 5, 680))) {
                            target = pos.substring(pos.lastIndexOf(ShortStringDecoder.decode(encryptedTable, 2547, 2, 2449)) + 2, pos.lastIndexOf(TableStringDecoder.decode(encryptedTable, 2549, 4, 1877)));
                        } else {
                            target = pos.substring(2);
                        }
                        currentActivity.startActivity(new Intent(ShortStringDecoder.decode(encryptedTable, 2521, 26, 2192), Uri.parse(target)));
                        return;
                    } catch (Exception exception14) {
                        Toast.makeText(currentActivity, exception14.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (pos.startsWith(decryptString(XorStringCodec.decode(encryptedTable, 2553, 24, 2802)))) {
                    try {
                        Toast.makeText(currentActivity, pos.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception exception15) {
                        Toast.makeText(currentActivity, exception15.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (pos.startsWith(ShortStringDecoder.decode(encryptedTable, 2577, 2, 3084)) || pos.startsWith(XorStringCodec.decode(encryptedTable, 2579, 2, 2945))) {
                    openLink(pos);
                    return;
                } else {
                    return;
                }
            // Any other button code leaves the dialog untouched.
            default:
                return;
        }
    }

    /**
     * Runs on the UI thread with loadNotice's result and builds the dialog. It returns early if
     * the activity is finishing or destroyed, so no window is shown over an activity that is going
     * away.
     */
    @Override
    public void onPostExecute(Object nrObj) {
        NoticeResult nr = (NoticeResult) nrObj;
        super.onPostExecute(nr);
        if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        // The dialog is skipped when the result is null, when status equals a one-character flag,
        // or when repeatRule starts with another flag and the fetched id equals the stored one.
        // Example: with that repeatRule, noticeId "A" and storedId "A" (saved by an earlier button
        // action), nothing shows; with storedId "B" the dialog appears.
        if (nr != null && !nr.status.equals(TableStringDecoder.decode(encryptedTable, 3193, 1, 1130)) && !(nr.repeatRule.startsWith(TableStringDecoder.decode(encryptedTable, 3194, 1, 2021)) && NoticeResult.noticeId.equals(NoticeResult.storedId))) {
            AlertDialog.Builder builder;
            // style picks a theme value from 5 down to 1 for AlertDialog.Builder. The first,
            // second and fifth comparisons are case-sensitive, while the third and fourth ignore
            // case; an unmatched or empty style uses the default theme.
            if (nr.style.equals(decryptString(ShortStringDecoder.decode(encryptedTable, 3195, 24, 1052)))) {
                builder = new AlertDialog.Builder(currentActivity, 5);
            } else if (nr.style.equals(decryptString(StringDecoder.decode(encryptedTable, 3261, 24, 982)))) {
                builder = new AlertDialog.Builder(currentActivity, 4);
            } else if (nr.style.equalsIgnoreCase(decryptString(TableStringDecoder.decode(encryptedTable, 3285, 24, 2519)))) {
                builder = new AlertDialog.Builder(currentActivity, 3);
            } else if (nr.style.equalsIgnoreCase(decryptString(StringDecoder.decode(encryptedTable, 3309, 24, 2566)))) {
                builder = new AlertDialog.Builder(currentActivity, 2);
            } else if (nr.style.equals(decryptString(TableStringDecoder.decode(encryptedTable, 3333, 24, 1433)))) {
                builder = new AlertDialog.Builder(currentActivity, 1);
            } else {
                builder = new AlertDialog.Builder(currentActivity);
            }
            // Title and message are treated as HTML and parsed with Html.fromHtml, so markup in
            // the page becomes styled text.
            builder.setTitle(Html.fromHtml(nr.titleHtml)).setMessage(Html.fromHtml(nr.messageHtml));
            // A button is added unless its shown field equals a one-character flag, so an empty
            // field from a missing tag still shows the button.
            if (!nr.positiveShown.equals(TableStringDecoder.decode(encryptedTable, 3219, 1, 3090))) {
                builder.setPositiveButton(nr.positiveText, this);
            }
            if (!nr.negativeShown.equals(XorStringCodec.decode(encryptedTable, 3220, 1, 3230))) {
                builder.setNegativeButton(nr.negativeText, this);
            }
            if (!nr.neutralShown.equals(XorStringCodec.decode(encryptedTable, 3221, 1, 1406))) {
                builder.setNeutralButton(nr.neutralText, this);
            }
            // create runs before show so that the touch-outside and dim settings below apply to
            // this dialog instance.
            AlertDialog dialog = builder.create();
            // Touch-outside cancellation is turned off only on an exact flag match; any other
            // value keeps the platform default.
            if (nr.cancelOnTouchOutside.equals(ShortStringDecoder.decode(encryptedTable, 3222, 1, 2374))) {
                dialog.setCanceledOnTouchOutside(false);
            }
            if (nr.dimBackground.equals(XorStringCodec.decode(encryptedTable, 3223, 1, 2398))) {
                // A zero dim amount leaves the screen behind the dialog undarkened.
                dialog.getWindow().setDimAmount(0.0f);
            }
            // show must come before getButton and the view lookups below, because the buttons and
            // views do not exist until the dialog is first shown.
            dialog.show();
            if (nr.keepOpen.equals(TableStringDecoder.decode(encryptedTable, 3224, 1, 603))) {
                try {
                    // Sets a boolean field of the dialog's superclass to false after showing; the
                    // button actions that set such a field back to true undo this. A failure is
                    // reported but does not stop the colouring below.
                    Field stateField = dialog.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encryptedTable, 3225, 8, 1018));
                    stateField.setAccessible(true);
                    stateField.set(dialog, false);
                } catch (Exception exception2) {
                    publishProgress(new Exception[]{exception2});
                }
            }
            // recolor the title and message views held by the dialog's inner object
            try {
                // Reads a private AlertDialog field holding its inner object, then that object's
                // title and message TextViews. A differing field name throws NoSuchFieldException
                // and skips both colours.
                Field alertDialogField = AlertDialog.class.getDeclaredField(XorStringCodec.decode(encryptedTable, 3233, 6, 562));
                alertDialogField.setAccessible(true);
                Object alertInner = alertDialogField.get(dialog);
                Field titleField = alertInner.getClass().getDeclaredField(TableStringDecoder.decode(encryptedTable, 3239, 10, 3007));
                titleField.setAccessible(true);
                TextView titleView = (TextView) titleField.get(alertInner);
                if (titleView != null) {
                    // Color.parseColor throws IllegalArgumentException for an empty or malformed
                    // value, so a missing titleColor aborts this block before the message colour
                    // is set.
                    titleView.setTextColor(Color.parseColor(nr.titleColor));
                }
                Field messageField = alertInner.getClass().getDeclaredField(TableStringDecoder.decode(encryptedTable, 3249, 12, 410));
                messageField.setAccessible(true);
                TextView messageView = (TextView) messageField.get(alertInner);
                if (messageView != null) {
                    messageView.setTextColor(Color.parseColor(nr.messageColor));
                }
            } catch (Exception exception3) {
                publishProgress(new Exception[]{exception3});
            }
            try {
                // Each button colour has its own try block, so one bad colour, or a null from
                // getButton for a button that was never added, affects only that button.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(nr.positiveColor));
            } catch (Exception exception4) {
                publishProgress(new Exception[]{exception4});
            }
            try {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(nr.negativeColor));
            } catch (Exception exception5) {
                publishProgress(new Exception[]{exception5});
            }
            try {
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(nr.neutralColor));
            } catch (Exception exception6) {
                publishProgress(new Exception[]{exception6});
            }
        }
    }

    /**
     * Runs on the UI thread for each publishProgress call and uses only the first exception passed
     * in.
     */
    @Override
    public void onProgressUpdate(Object[] arrObj) {
        Exception[] errors = (Exception[]) arrObj;
        super.onProgressUpdate(errors);
        if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        Exception ex = errors[0];
        String str = Log.getStackTraceString(ex);
        // Nothing appears unless showErrors was set by the prefix check in show or showAlways. The
        // full stack trace becomes the message, and the positive button passes it and this task to
        // TraceClickListener.
        if (showErrors && errors != null && ex != null && !str.isEmpty()) {
            new AlertDialog.Builder(currentActivity).setTitle(decryptString(XorStringCodec.decode(encryptedTable, 3357, 24, 1382))).setMessage(str).setPositiveButton(XorStringCodec.decode(encryptedTable, 3381, 2, 468), new TraceClickListener(this, str)).setNegativeButton(ShortStringDecoder.decode(encryptedTable, 3383, 2, 2479), null).create().show();
        }
    }

    /**
     * Returns the activity last passed to show or showAlways, or null before either has been
     * called.
     */
    public static Activity getActivity() {
        return currentActivity;
    }

    // returns the text between the opening and closing tag of the field in the body
    private final String extractField(String fieldName) {
        // Builds the start and end tags from one-character pieces around the name, then returns
        // the text between the first start tag and the first end tag in NoticeResult.body.
        // Example: a 6-character start tag at index 10 and an end tag at index 30 give
        // substring(16, 30), which is 14 characters. A null or blank name returns an empty string.
        String ret = "";
        try {
            if (fieldName != null && !fieldName.trim().isEmpty()) {
                String startTag = TableStringDecoder.decode(encryptedTable, 2107, 1, 2728) + fieldName + ShortStringDecoder.decode(encryptedTable, 2108, 1, 1629);
                String endTag = StringDecoder.decode(encryptedTable, 2109, 2, 2049) + fieldName + StringDecoder.decode(encryptedTable, 2111, 1, 3220);
                ret = NoticeResult.body.substring(NoticeResult.body.indexOf(startTag) + startTag.length(), NoticeResult.body.indexOf(endTag));
            }
        } catch (Exception e) {
            // An absent end tag, or an end tag that comes before the start tag, makes substring
            // throw. The field then becomes empty and the error is reported instead of stopping
            // the parse.
            publishProgress(new Exception[]{e});
            ret = "";
        }
        return ret;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The cast relies on execute always being given a String[], as show and showAlways do.
        return loadNotice((String[]) params);
    }

    @Override
    public void onPreExecute() {
        // No setup happens before the background work beyond the base class call.
        super.onPreExecute();
    }
}
