/*
 * Fetches an encrypted notice over HTTP on a background thread, cuts a body out of it, reads named
 * parameters from that body and shows them as an AlertDialog whose buttons run short text-coded
 * actions. Callers start with show or showAlways. These store the Activity and preferences in
 * static fields, set the detail flag from the URL prefix and execute the task. doInBackground
 * fills a Notice, onPostExecute builds the dialog, and onClick later reads the action strings kept
 * in Notice's static fields. Every failure goes through publishProgress to onProgressUpdate, which
 * shows a stack-trace dialog only when the detail flag is set. The static Activity, preferences,
 * flag and Notice statics are shared by all tasks, so the most recent call decides what every task
 * sees.
 */
package jp.selvarel;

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
import jp.almetia.StringDecoder;
import jp.almetia.XorStringCodec;
import jp.weltator.XorStringDecoder;
import jp.almetia.AES;

/**
 * 共通通知処理クラス
 */
public class NoticeTask extends AsyncTask<String, Exception, Notice> implements DialogInterface.OnClickListener {
	// 設定ファイル用オブジェクト
	private static SharedPreferences prefs;
	// 表示元となる取得したActivity
	private static Activity currentActivity;
	/**
	 * Single table that every literal in this class is read from through the decoder calls. Call
	 * sites read consecutive ranges: each call's second argument plus its third equals the next
	 * call's second (0+1=1, 1+3=4, 4+5=9, 9+5=14). Inserting or removing entries therefore shifts
	 * every offset used after that point.
	 */
	private static final short[] strings = {2144, 840, 848, 843, 530, 531, 513, 618, 639, 1901, 1900, 1918, 1813, 1792,
			491, 491, 495, 2556, 2513, 1604, 1611, 1601, 1623, 1610, 1612, 1601, 1547, 1610, 1622, 1547, 1636, 1622,
			1628, 1611, 1606, 1649, 1604, 1622, 1614, 2793, 2756, 2776, 2776, 2780, 596, 584, 584, 588, 2721, 2720,
			2738, 2777, 2764, 1612, 1613, 1631, 1588, 1569, 2761, 2761, 2765, 2779, 2806, 2413, 2402, 2408, 2430, 2403,
			2405, 2408, 2338, 2403, 2431, 2338, 2381, 2431, 2421, 2402, 2415, 2392, 2413, 2431, 2407, 3143, 3178, 3190,
			3190, 3186, 1212, 1184, 1184, 1188, 2490, 2490, 2494, 1380, 1378, 1407, 1351, 1392, 1371, 1284, 1367, 1362,
			1360, 1293, 1391, 1400, 1350, 1378, 1357, 1363, 1283, 1283, 1374, 1367, 1350, 1293, 1401, 1373, 1348, 1402,
			1396, 1382, 1400, 1361, 1306, 1351, 1360, 1376, 1310, 1375, 1310, 1402, 1395, 1392, 1406, 1396, 1288, 399,
			409, 416, 463, 436, 399, 402, 417, 412, 446, 404, 430, 407, 416, 401, 408, 451, 430, 437, 463, 399, 440,
			408, 452, 454, 415, 434, 441, 386, 419, 435, 398, 396, 449, 447, 415, 441, 446, 473, 408, 402, 402, 399,
			386, 437, 407, 408, 418, 428, 420, 445, 417, 442, 446, 389, 407, 435, 442, 410, 407, 407, 437, 454, 430,
			2633, 2686, 2629, 2630, 2635, 2663, 2670, 2656, 2687, 2661, 2654, 2665, 2663, 2633, 2625, 2632, 2678, 2659,
			2662, 2588, 2649, 2590, 2648, 2687, 2663, 2685, 2645, 2583, 2657, 2632, 2657, 2654, 2666, 2682, 2625, 2666,
			2681, 2657, 2590, 2683, 2631, 2624, 2591, 2578, 2417, 2386, 2399, 2342, 2372, 2425, 2417, 2394, 2338, 2393,
			2410, 2398, 2397, 2424, 2417, 2379, 2431, 2425, 2384, 2338, 2426, 2425, 2421, 2399, 2392, 2364, 2389, 2390,
			2369, 2409, 2377, 2347, 2409, 2379, 2424, 2409, 2391, 2394, 2404, 2398, 2423, 2369, 2343, 2350, 683, 677,
			691, 664, 688, 678, 712, 702, 664, 708, 714, 723, 661, 708, 696, 678, 719, 695, 709, 680, 683, 715, 646,
			677, 693, 651, 719, 650, 718, 662, 727, 716, 717, 658, 666, 703, 684, 683, 671, 684, 697, 657, 670, 723,
			681, 669, 646, 698, 690, 703, 680, 685, 653, 649, 719, 723, 650, 723, 665, 657, 648, 719, 708, 650, 1267,
			1220, 1279, 1276, 1265, 1245, 1236, 1242, 1221, 1247, 1252, 1235, 1245, 1267, 1275, 1266, 1228, 1241, 1244,
			1190, 1251, 1188, 1250, 1221, 1245, 1223, 1263, 1197, 1243, 1266, 1243, 1252, 1232, 1216, 1275, 1232, 1219,
			1243, 1188, 1217, 1277, 1274, 1189, 1192, 2598, 2565, 2568, 2673, 2579, 2606, 2598, 2573, 2677, 2574, 2621,
			2569, 2570, 2607, 2598, 2588, 2600, 2606, 2567, 2677, 2605, 2606, 2594, 2568, 2575, 2667, 2562, 2561, 2582,
			2622, 2590, 2684, 2622, 2588, 2607, 2622, 2560, 2573, 2611, 2569, 2592, 2582, 2672, 2681, 28757, 28767,
			3242, -25145, 29668, 17031, 22278, 27134, 2851, 2909, 342, 2666, 2592, 2616, 2679, 1759, 1490, 1427, 1408,
			1487, 3009, 1307, 1349, 1365, 1287, 1287, 1288, 1305, 2215, 2297, 2281, 2213, 3051, 3010, 2951, 2951, 2948,
			3060, 962, 1608, 1540, 1610, 1608, 1558, 1542, 1610, 1608, 1627, 1540, 1610, 1594, 1654, 1592, 1594, 1577,
			1654, 1592, 1511, 1524, 1471, 1458, 1453, 1509, 1511, 1471, 1458, 1453, 1509, 3101, 3139, 3155, 3103, 3117,
			3134, 3169, 3119, 3117, 3169, 3119, 3026, 2956, 2972, 3024, 3120, 3117, 3156, 3085, 3104, 3167, 3113, 3090,
			3134, 3111, 3073, 3119, 3076, 3156, 3155, 3100, 3155, 3108, 3080, 3135, 3086, 3127, 3163, 3163, 448, 474,
			471, 451, 388, 486, 455, 508, 411, 486, 490, 408, 450, 506, 494, 477, 490, 479, 485, 509, 483, 456, 402,
			402, 2654, 2606, 2598, 2589, 2596, 2631, 2631, 2580, 2613, 2588, 2562, 2562, 2648, 2568, 2563, 2593, 2653,
			2618, 2649, 2561, 2574, 2621, 2641, 2641, 2599, 2602, 2594, 2607, 2604, 2596, 2581, 2598, 2609, 408, 495,
			499, 421, 427, 425, 405, 502, 438, 440, 438, 385, 501, 402, 437, 501, 441, 391, 500, 434, 424, 423, 509,
			509, 3143, 3160, 3188, 3198, 3075, 3161, 3193, 3074, 3077, 3186, 3172, 3078, 3140, 3140, 3154, 3142, 3172,
			3163, 3194, 3072, 3168, 3072, 3140, 3197, 3161, 3136, 3146, 3074, 3196, 3193, 3199, 3177, 3188, 3163, 3166,
			3162, 3157, 3193, 3100, 3162, 3188, 3192, 3198, 3086, 1906, 1868, 1821, 1821, 1884, 1874, 1905, 1889, 1821,
			1904, 1889, 1882, 1904, 1887, 1807, 1798, 1875, 1893, 1794, 1894, 1872, 1895, 1803, 1803, 3246, 3282, 3255,
			3308, 3296, 3300, 3251, 3271, 3325, 3310, 3324, 3298, 3285, 3287, 3248, 3276, 3302, 3305, 3279, 3246, 3319,
			3285, 3287, 3281, 3305, 3310, 3251, 3282, 3327, 3303, 3260, 3267, 3281, 3270, 3306, 3242, 3285, 3282, 3297,
			3242, 3304, 3287, 3292, 3256, 453, 408, 455, 451, 452, 446, 389, 421, 434, 393, 387, 414, 417, 406, 401,
			410, 436, 405, 410, 418, 401, 391, 461, 461, 2542, 2527, 2461, 2500, 2531, 2540, 2460, 2520, 2538, 2555,
			2432, 2540, 2554, 2526, 2498, 2502, 2557, 2502, 2500, 2542, 2454, 2504, 2450, 2450, 2053, 2051, 2100, 2097,
			2164, 2053, 2085, 2091, 2051, 2106, 2083, 2095, 2167, 2091, 2162, 2168, 2169, 2069, 2067, 2058, 2160, 2049,
			2173, 2173, 1404, 1400, 1285, 1304, 1359, 1390, 1311, 1392, 1285, 1403, 1394, 1380, 1368, 1299, 1351, 1298,
			1306, 1375, 1392, 1390, 1360, 1357, 1303, 1303, 785, 814, 807, 823, 802, 774, 780, 783, 811, 879, 798, 816,
			886, 769, 780, 806, 887, 773, 788, 822, 806, 789, 889, 889, 2276, 2188, 2204, 2208, 2236, 2215, 2181, 2230,
			2278, 2195, 2222, 2279, 2276, 2203, 2273, 2238, 2179, 2209, 2284, 2220, 2225, 2192, 2221, 2201, 2194, 2210,
			2226, 2224, 2183, 2278, 2220, 2278, 2207, 2183, 2299, 2233, 2213, 2197, 2276, 2207, 2273, 2181, 2227, 2281,
			939, 993, 929, 1014, 981, 990, 1016, 968, 928, 1004, 995, 963, 992, 992, 1020, 1021, 929, 963, 987, 1008,
			939, 995, 979, 1004, 961, 969, 977, 990, 1012, 974, 943, 969, 937, 981, 940, 1019, 950, 1014, 1014, 992,
			1011, 1022, 1010, 932, 2204, 2209, 2204, 2191, 2267, 2209, 2213, 2238, 2208, 2236, 2265, 2183, 2182, 2213,
			2196, 2268, 2221, 2213, 2182, 2236, 2198, 2245, 2221, 2188, 2239, 2184, 2234, 2262, 2223, 2233, 2234, 2207,
			2218, 2264, 2266, 2214, 2228, 2184, 2180, 2202, 2182, 2216, 2189, 2259, 2687, 2607, 2635, 2639, 2664, 2674,
			2659, 2652, 2637, 2639, 2665, 2638, 2614, 2606, 2657, 2671, 2610, 2672, 2679, 2676, 2647, 2632, 2596, 2596,
			2082, 2060, 2132, 2120, 2067, 2142, 2100, 2066, 2128, 2100, 2062, 2131, 2078, 2133, 2132, 2096, 2135, 2130,
			2060, 2079, 2048, 2095, 2070, 2079, 2066, 2067, 2110, 2134, 2086, 2095, 2131, 2070, 2063, 2060, 2079, 2077,
			2103, 2088, 2086, 2062, 2080, 2132, 2082, 2138, 576, 552, 625, 629, 591, 590, 594, 553, 603, 558, 603, 617,
			618, 545, 602, 636, 627, 592, 629, 598, 576, 578, 633, 577, 603, 578, 630, 593, 556, 545, 585, 628, 639,
			576, 554, 619, 563, 616, 601, 552, 553, 555, 627, 549, 1376, 1389, 1390, 1370, 1299, 1384, 1390, 1381, 1376,
			1344, 1306, 1360, 1376, 1359, 1310, 1346, 1281, 1350, 1370, 1356, 1304, 1376, 1310, 1306, 1371, 1380, 1374,
			1298, 1385, 1404, 1389, 1394, 1402, 1391, 1281, 1377, 1368, 1355, 1306, 1394, 1394, 1285, 1383, 1303, 3146,
			3139, 3163, 3164, 3196, 3185, 3184, 3137, 3147, 3167, 3136, 3152, 3078, 3155, 3176, 3192, 3170, 3137, 3146,
			3077, 3138, 3157, 3087, 3087, 2463, 2452, 2464, 2474, 2435, 2447, 2545, 2446, 2467, 2558, 2477, 2493, 2487,
			2547, 2449, 2479, 2467, 2448, 2452, 2451, 2494, 2551, 2454, 2441, 2438, 2476, 2444, 2462, 2435, 2437, 2444,
			2465, 2465, 2558, 2547, 2469, 2445, 2473, 2468, 2442, 2445, 2450, 2446, 2554, 2759, 2785, 2754, 2808, 2777,
			2744, 2755, 2795, 2814, 2768, 2789, 2768, 2759, 2812, 2722, 2723, 2721, 2778, 2725, 2770, 2721, 2815, 2744,
			2731, 2763, 2761, 2814, 2800, 2762, 2774, 2790, 2761, 2769, 2769, 2811, 2761, 2793, 2789, 2814, 2783, 2782,
			2753, 2731, 2734, 1400, 1360, 1356, 1295, 1374, 1389, 1291, 1384, 1347, 1297, 1301, 1360, 1389, 1283, 1291,
			1360, 1406, 1359, 1387, 1360, 1376, 1396, 1366, 1360, 1401, 1368, 1301, 1344, 1359, 1365, 1356, 1376, 1364,
			1371, 1362, 1293, 1399, 1282, 1386, 1288, 1301, 1297, 1391, 1287, 1554, 1583, 1576, 1578, 1561, 1576, 1539,
			1545, 1585, 1548, 1576, 1552, 1556, 1556, 1611, 1622, 1582, 1541, 1582, 1553, 1551, 1585, 1629, 1629, 1937,
			1970, 1979, 1986, 1983, 1928, 1977, 1986, 1985, 1985, 1958, 1942, 1972, 1922, 1922, 1949, 1955, 1927, 1987,
			1952, 1942, 1943, 1997, 1997, 1426, 1457, 1464, 1473, 1468, 1419, 1466, 1473, 1474, 1474, 1445, 1429, 1463,
			1409, 1409, 1438, 1440, 1412, 1472, 1443, 1429, 1428, 1486, 1486, 2194, 2225, 2232, 2241, 2236, 2187, 2234,
			2241, 2242, 2242, 2213, 2197, 2231, 2177, 2177, 2206, 2208, 2180, 2240, 2211, 2197, 2196, 2254, 2254, 3111,
			3131, 3131, 3115, 3130, 3107, 3184, 3173, 3173, 3113, 3115, 3128, 3118, 3173, 3129, 3106, 3109, 3133, 3093,
			3130, 3129, 3110, 3113, 3115, 3128, 3118, 3189, 3129, 3128, 3113, 3093, 3134, 3123, 3130, 3119, 3191, 3107,
			3108, 3134, 3119, 3128, 3108, 3115, 3110, 3180, 3129, 3109, 3135, 3128, 3113, 3119, 3191, 3129, 3106, 3115,
			3128, 3119, 3113, 3115, 3128, 3118, 3180, 3132, 3119, 3128, 3129, 3107, 3109, 3108, 3191, 3195, 3180, 3135,
			3107, 3108, 3191, 1572, 1579, 1569, 1591, 1578, 1580, 1569, 1643, 1580, 1579, 1585, 1568, 1579, 1585, 1643,
			1572, 1574, 1585, 1580, 1578, 1579, 1643, 1555, 1548, 1536, 1554, 1189, 1167, 1152, 1249, 1184, 1158, 1160,
			1152, 1191, 1267, 1272, 1273, 1184, 1277, 1177, 1208, 1199, 1213, 1212, 1180, 1163, 1177, 1197, 1179, 1189,
			1276, 1278, 1211, 1198, 1211, 1188, 1213, 1170, 1198, 1181, 1249, 1275, 1190, 1154, 1249, 1191, 1188, 1155,
			1271, 2565, 2589, 2614, 2619, 2615, 2574, 2567, 2614, 2584, 2561, 2594, 2616, 2578, 2563, 2617, 2563, 2565,
			2660, 2668, 2590, 2617, 2595, 2665, 2665, 1935, 1964, 1957, 2012, 1953, 1942, 1959, 2012, 2015, 2015, 1976,
			1928, 1962, 1948, 1948, 1923, 1981, 1945, 2013, 1982, 1928, 1929, 2003, 2003, 589, 622, 615, 542, 611, 596,
			613, 542, 541, 541, 634, 586, 616, 606, 606, 577, 639, 603, 543, 636, 586, 587, 529, 529, 692, 663, 670,
			743, 666, 685, 668, 743, 740, 740, 643, 691, 657, 679, 679, 696, 646, 674, 742, 645, 691, 690, 744, 744,
			1114, 1094, 1094, 1110, 1095, 1118, 1037, 1048, 1048, 1108, 1110, 1093, 1107, 1048, 1092, 1119, 1112, 1088,
			1128, 1095, 1092, 1115, 1108, 1110, 1093, 1107, 1032, 1092, 1093, 1108, 1128, 1091, 1102, 1095, 1106, 1034,
			1118, 1113, 1091, 1106, 1093, 1113, 1110, 1115, 1041, 1089, 1106, 1093, 1092, 1118, 1112, 1113, 1034, 1030,
			1041, 1090, 1118, 1113, 1034, 1069, 1128, 1130, 1145, 1135, 1108, 1151, 1138, 1147, 1134, 1078, 1132, 1145,
			1124, 1150, 1147, 1069, 1144, 1124, 1150, 1145, 1128, 1134, 1078, 1146, 1145, 1128, 1124, 1135, 1134, 1676,
			1667, 1673, 1695, 1666, 1668, 1673, 1731, 1668, 1667, 1689, 1672, 1667, 1689, 1731, 1676, 1678, 1689, 1668,
			1666, 1667, 1731, 1723, 1700, 1704, 1722, 711, 749, 738, 643, 706, 740, 746, 738, 709, 657, 666, 667, 706,
			671, 763, 730, 717, 735, 734, 766, 745, 763, 719, 761, 711, 670, 668, 729, 716, 729, 710, 735, 752, 716,
			767, 643, 665, 708, 736, 643, 709, 710, 737, 661, 590, 590, 530, 542, 579, 514, 572, 572, 565, 536, 546,
			573, 548, 516, 549, 575, 519, 539, 574, 566, 565, 528, 586, 586, 1553, 1586, 1595, 1602, 1599, 1544, 1593,
			1602, 1601, 1601, 1574, 1558, 1588, 1538, 1538, 1565, 1571, 1543, 1603, 1568, 1558, 1559, 1613, 1613, 2230,
			2197, 2204, 2277, 2200, 2223, 2206, 2277, 2278, 2278, 2177, 2225, 2195, 2213, 2213, 2234, 2180, 2208, 2276,
			2183, 2225, 2224, 2282, 2282, 1465, 1434, 1427, 1514, 1431, 1440, 1425, 1514, 1513, 1513, 1422, 1470, 1436,
			1450, 1450, 1461, 1419, 1455, 1515, 1416, 1470, 1471, 1509, 1509, 2845, 2817, 2817, 2823, 2816, 2833, 2890,
			2911, 2911, 2841, 2845, 2911, 2835, 2840, 2833, 2820, 2895, 2835, 2840, 2833, 2820, 2863, 2820, 2825, 2816,
			2837, 2893, 2823, 2816, 2833, 2902, 2821, 2841, 2846, 2893, 2920, 2872, 2859, 2876, 2877, 2855, 2849, 2848,
			2931, 2943, 2920, 2877, 2876, 2861, 2833, 2874, 2871, 2878, 2859, 2931, 2873, 2859, 2860, 2205, 2194, 2200,
			2190, 2195, 2197, 2200, 2258, 2197, 2194, 2184, 2201, 2194, 2184, 2258, 2205, 2207, 2184, 2197, 2195, 2194,
			2258, 2218, 2229, 2233, 2219, 2464, 2442, 2437, 2532, 2469, 2435, 2445, 2437, 2466, 2550, 2557, 2556, 2469,
			2552, 2460, 2493, 2474, 2488, 2489, 2457, 2446, 2460, 2472, 2462, 2464, 2553, 2555, 2494, 2475, 2494, 2465,
			2488, 2455, 2475, 2456, 2532, 2558, 2467, 2439, 2532, 2466, 2465, 2438, 2546, 1931, 1945, 1936, 1951, 1949,
			2025, 1932, 1970, 1967, 1971, 1939, 1974, 1978, 1976, 1928, 1939, 1946, 2026, 3158, 3166, 3146, 3142, 2719,
			2690, 2760, 2698, 2752, 2688, 2698, 2803, 1371, 1370, 1352, 1315, 1334, 2221, 2217, 2239, 2289, 2293, 2275,
			2207, 2291, 2290, 2291, 2207, 2272, 2299, 2291, 2275, 2181, 2272, 2257, 2260, 2260, 2265, 2270, 2263, 3063,
			2972, 2956, 2948, 2960, 2947, 3052, 2974, 2952, 3062, 2969, 2957, 2969, 2956, 3012, 3048, 683, 682, 696,
			723, 710, 12746, 14062, 13785, 1534, 12929, 1284, 1286, 1303, 1365, 1395, 1381, 1394, 1325, 1345, 1383,
			1381, 1390, 1396, 2910, 2940, 2921, 2938, 2943, 2943, 2930, 2876, 2854, 2877, 2851, 2867, 2875, 2938, 2883,
			2939, 2940, 2941, 2934, 2856, 2867, 2886, 2856, 2867, 2896, 2883, 2886, 2867, 2938, 2883, 2939, 2940, 2941,
			2934, 2867, 2908, 2880, 2867, 2855, 2892, 2851, 2867, 2943, 2938, 2936, 2934, 2867, 2910, 2930, 2928, 2867,
			2908, 2880, 2867, 2891, 2856, 2867, 2934, 2941, 2878, 2918, 2912, 2874, 2867, 2898, 2915, 2915, 2943, 2934,
			2884, 2934, 2929, 2904, 2938, 2919, 2876, 2854, 2848, 2849, 2877, 2858, 2867, 2875, 2904, 2907, 2887, 2910,
			2911, 2879, 2867, 2943, 2938, 2936, 2934, 2867, 2900, 2934, 2928, 2936, 2940, 2874, 2867, 2885, 2934, 2913,
			2912, 2938, 2940, 2941, 2876, 2855, 2877, 2851, 2877, 2854, 2867, 2910, 2940, 2929, 2938, 2943, 2934, 2876,
			2859, 2898, 2849, 2858, 2848, 2867, 2880, 2930, 2933, 2930, 2913, 2938, 2876, 2853, 2854, 2848, 2850, 2877,
			2849, 2849, 2877, 2852, 2621, 2620, 2606, 2629, 2640, 1648, 1645, 1624, 1563, 1661, 1651, 1648, 1661, 1633,
			1618, 1619, 1563, 1612, 1541, 1563, 1641, 1625, 1600, 1606, 1561, 1562, 1643, 1559, 1559, 1150, 1088, 1147,
			1148, 1124, 1146, 1149, 1140, 2147, 2152, 2130, 2170, 2160, 2175, 2174, 2174, 2163, 2172, 2158, 2128, 2123,
			2174, 2053, 2117, 2077, 2049, 2168, 2152, 2125, 2171, 2071, 2071, 3054, 3015, 3050, 3013, 3026, 3018, 3058,
			3017, 3032, 2962, 3042, 3052, 3043, 3046, 3030, 2963, 3023, 3062, 3023, 3046, 3010, 3015, 2973, 2973, 1968,
			1939, 1946, 2019, 1950, 1961, 1944, 2019, 2016, 2016, 1927, 1975, 1941, 1955, 1955, 1980, 1922, 1958, 2018,
			1921, 1975, 1974, 2028, 2028, 1023, 988, 981, 940, 977, 998, 983, 940, 943, 943, 968, 1016, 986, 1004, 1004,
			1011, 973, 1001, 941, 974, 1016, 1017, 931, 931, 2066, 2079, 2071, 2074, 2073, 2065, 2080, 2067, 2052, 1765,
			1755, 1760, 1767, 1791, 1761, 1766, 1775, 588, 592, 580, 610, 571, 612, 603, 616, 603, 577, 561, 587, 602,
			601, 624, 579, 581, 608, 591, 578, 561, 584, 564, 564, 662, 693, 700, 709, 696, 655, 702, 709, 710, 710,
			673, 657, 691, 645, 645, 666, 676, 640, 708, 679, 657, 656, 714, 714, 2630, 2661, 2668, 2581, 2664, 2655,
			2670, 2581, 2582, 2582, 2673, 2625, 2659, 2645, 2645, 2634, 2676, 2640, 2580, 2679, 2625, 2624, 2586, 2586,
			2937, 2906, 2899, 2858, 2903, 2912, 2897, 2858, 2857, 2857, 2894, 2942, 2908, 2922, 2922, 2933, 2891, 2927,
			2859, 2888, 2942, 2943, 2853, 2853, 1484, 1494, 1473, 1474, 1433, 1650, 1661, 1655, 1633, 1660, 1658, 1655,
			1597, 1658, 1661, 1639, 1654, 1661, 1639, 1597, 1650, 1648, 1639, 1658, 1660, 1661, 1597, 1605, 1626, 1622,
			1604, 1264, 1260, 1653, 1638, 1576, 1655, 3168, 3139, 3146, 3123, 3150, 3193, 3144, 3123, 3120, 3120, 3159,
			3175, 3141, 3187, 3187, 3180, 3154, 3190, 3122, 3153, 3175, 3174, 3132, 3132, 2177, 2177, 1847, 1847, 264,
			277, 288, 355, 261, 267, 264, 261, 281, 298, 299, 355, 308, 381, 355, 273, 289, 312, 318, 353, 354, 275,
			367, 367, 2388, 2410, 2385, 2390, 2382, 2384, 2391, 2398, 317, 310, 268, 292, 302, 289, 288, 288, 301, 290,
			304, 270, 277, 288, 347, 283, 323, 351, 294, 310, 275, 293, 329, 329, 1779, 1754, 1783, 1752, 1743, 1751,
			1775, 1748, 1733, 1679, 1791, 1777, 1790, 1787, 1739, 1678, 1746, 1771, 1746, 1787, 1759, 1754, 1664, 1664,
			2642, 2673, 2680, 2561, 2684, 2635, 2682, 2561, 2562, 2562, 2661, 2645, 2679, 2625, 2625, 2654, 2656, 2628,
			2560, 2659, 2645, 2644, 2574, 2574, 706, 737, 744, 657, 748, 731, 746, 657, 658, 658, 757, 709, 743, 721,
			721, 718, 752, 724, 656, 755, 709, 708, 670, 670, 1264, 1277, 1269, 1272, 1275, 1267, 1218, 1265, 1254,
			2394, 2404, 2399, 2392, 2368, 2398, 2393, 2384, 2807, 2795, 2815, 2777, 2688, 2783, 2784, 2771, 2784, 2810,
			2698, 2800, 2785, 2786, 2763, 2808, 2814, 2779, 2804, 2809, 2698, 2803, 2703, 2703, 1597, 1566, 1559, 1646,
			1555, 1572, 1557, 1646, 1645, 1645, 1546, 1594, 1560, 1582, 1582, 1585, 1551, 1579, 1647, 1548, 1594, 1595,
			1633, 1633, 2336, 2307, 2314, 2419, 2318, 2361, 2312, 2419, 2416, 2416, 2327, 2343, 2309, 2355, 2355, 2348,
			2322, 2358, 2418, 2321, 2343, 2342, 2428, 2428, 489, 458, 451, 442, 455, 496, 449, 442, 441, 441, 478, 494,
			460, 506, 506, 485, 475, 511, 443, 472, 494, 495, 437, 437, 1971, 1961, 1982, 1981, 2022, 3164, 3155, 3161,
			3151, 3154, 3156, 3161, 3091, 3156, 3155, 3145, 3160, 3155, 3145, 3091, 3164, 3166, 3145, 3156, 3154, 3155,
			3091, 3179, 3188, 3192, 3178, 2371, 2399, 1895, 1908, 1850, 1893, 1952, 1923, 1930, 2035, 1934, 1977, 1928,
			2035, 2032, 2032, 1943, 1959, 1925, 1971, 1971, 1964, 1938, 1974, 2034, 1937, 1959, 1958, 2044, 2044, 2476,
			2476, 913, 913, 1785, 1764, 1745, 1682, 1780, 1786, 1785, 1780, 1768, 1755, 1754, 1682, 1733, 1676, 1682,
			1760, 1744, 1737, 1743, 1680, 1683, 1762, 1694, 1694, 2556, 2498, 2553, 2558, 2534, 2552, 2559, 2550, 1897,
			1890, 1880, 1904, 1914, 1909, 1908, 1908, 1913, 1910, 1892, 1882, 1857, 1908, 1807, 1871, 1815, 1803, 1906,
			1890, 1863, 1905, 1821, 1821, 1396, 1373, 1392, 1375, 1352, 1360, 1384, 1363, 1346, 1288, 1400, 1398, 1401,
			1404, 1356, 1289, 1365, 1388, 1365, 1404, 1368, 1373, 1287, 1287, 2569, 2602, 2595, 2650, 2599, 2576, 2593,
			2650, 2649, 2649, 2622, 2574, 2604, 2586, 2586, 2565, 2619, 2591, 2651, 2616, 2574, 2575, 2645, 2645, 699,
			664, 657, 744, 661, 674, 659, 744, 747, 747, 652, 700, 670, 680, 680, 695, 649, 685, 745, 650, 700, 701,
			743, 743, 2158, 2147, 2155, 2150, 2149, 2157, 2140, 2159, 2168, 1778, 1740, 1783, 1776, 1768, 1782, 1777,
			1784, 1676, 1680, 1668, 1698, 1787, 1700, 1691, 1704, 1691, 1665, 1777, 1675, 1690, 1689, 1712, 1667, 1669,
			1696, 1679, 1666, 1777, 1672, 1780, 1780, 2142, 2173, 2164, 2061, 2160, 2119, 2166, 2061, 2062, 2062, 2153,
			2137, 2171, 2125, 2125, 2130, 2156, 2120, 2060, 2159, 2137, 2136, 2050, 2050, 2126, 2157, 2148, 2077, 2144,
			2135, 2150, 2077, 2078, 2078, 2169, 2121, 2155, 2141, 2141, 2114, 2172, 2136, 2076, 2175, 2121, 2120, 2066,
			2066, 2507, 2536, 2529, 2456, 2533, 2514, 2531, 2456, 2459, 2459, 2556, 2508, 2542, 2520, 2520, 2503, 2553,
			2525, 2457, 2554, 2508, 2509, 2455, 2455, 2926, 2932, 2915, 2912, 2875, 789, 794, 784, 774, 795, 797, 784,
			858, 797, 794, 768, 785, 794, 768, 858, 789, 791, 768, 797, 795, 794, 858, 802, 829, 817, 803, 3005, 2977,
			490, 505, 439, 488, 280, 315, 306, 331, 310, 257, 304, 331, 328, 328, 303, 287, 317, 267, 267, 276, 298,
			270, 330, 297, 287, 286, 324, 324, 3104, 3104, 3276, 3276, 23425, 23878, 2633, 2657, 2669, 2575, 2676, 2624,
			2573, 2654, 2669, 2643, 2561, 2571, 2679, 2625, 2686, 2656, 2644, 2570, 2671, 2670, 2571, 2638, 2564, 2564,
			22895, 22918, 22305, 21976, 21364, 23643, 2750, 2688, 2747, 2748, 2724, 2746, 2749, 2740, 2025, 1989, 2024,
			2017, 2038, 2032, 2480, 2441, 2484, 2473, 2481, 2488, 2443, 2484, 2488, 2474, 2508, 2540, 2500, 2514, 2514,
			2496, 2502, 2500, 2551, 2504, 2500, 2518, 1255, 1255, 1231, 1255, 1276, 1254, 1222, 1244, 1234, 1251, 1260,
			1240, 1277, 1218, 1220, 1235, 1233, 1250, 1276, 1263, 1242, 1249, 1195, 1195, 1309, 1312, 1374, 1375, 1289,
			1339, 1347, 1341, 1309, 1327, 1316, 1329, 1304, 1313, 1305, 1316, 1325, 1307, 1326, 1324, 1351, 1295, 1365,
			1365, 1944, 1957, 1960, 1929, 1975, 1940, 1939, 2028, 2030, 1942, 1928, 2030, 1932, 1941, 1950, 1934, 1978,
			1931, 1927, 2024, 1933, 1962, 2016, 2016, 1786, 1790, 1751, 1782, 1740, 1706, 1742, 1728, 1745, 1791, 1749,
			1790, 1745, 1736, 1778, 1697, 1773, 1752, 1707, 1754, 1763, 1736, 1700, 1700, 1576, 1569, 1576, 1539, 1540,
			1540, 1578, 1572, 1597, 1621, 1624, 1545, 1595, 1628, 1569, 1588, 1556, 1597, 1582, 1570, 1537, 1597, 1617,
			1617, 22673, 21418, 22519, 27049};
	// 詳細表示フラグ
	private static boolean showDetails = false;
	// 自分自身
	private static NoticeTask instance = new NoticeTask();
	
	static {
		// Runs once when the class is first loaded, before the first show or showAlways body runs,
		// and only writes a debug log line whose tag and message both come from the table.
		Log.d(ShortStringDecoder.decode(strings, 0, 1, 2050), XorStringCodec.decode(strings, 1, 3, 894));
	}
	
	/**
	 * Entry point that runs the single static task. AsyncTask permits execute only once per
	 * instance and throws IllegalStateException on a second call, which the catch below discards.
	 * Through this method the fetch therefore happens at most once per process, while the
	 * Activity, preferences and detail flag are still overwritten on every call.
	 */
	public static final void show(Activity activity, String url) {
		// Activityをフィールドに保持する
		currentActivity = activity;
		// 設定ファイル用オブジェクトを取得
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// Base64でエンコードされている場合にはデコードする
		try {
			// The whole URL is tried as Base64 text with charsets from the table. The result
			// replaces the URL only when it contains a required marker. Non-Base64 input makes
			// Base64.decode throw IllegalArgumentException, and the URL then stays as passed.
			String decrypted = new String(Base64.decode(url.getBytes(XorStringCodec.decode(strings, 4, 5, 583)), Base64.DEFAULT), XorStringDecoder.decode(strings, 9, 5, 1848));
			if (decrypted.contains(XorStringCodec.decode(strings, 14, 3, 415)))
				url = decrypted;
		} catch (Exception e) {
			// 無視する
		}
		// The detail flag, the class lookup and execute share one catch that drops every
		// exception, so a failure here leaves no dialog and no log. The flag is reset to false
		// when the prefix is absent, so a previous call's true value does not carry over.
		try {
			// URLの先頭で詳細表示の有無を決める
			if (url.startsWith(XorStringDecoder.decode(strings, 17, 2, 2489)))
				showDetails = true;
			else
				showDetails = false;
			// Class.forName throws ClassNotFoundException when the named class is not present, and
			// control then jumps to the catch before execute, so no request is made.
			Class.forName(XorStringDecoder.decode(strings, 19, 20, 1573));
			// URLからNoticeを取得しメインスレッドに戻って結果表示を行う
			instance.execute(url.replace(XorStringCodec.decode(strings, 39, 5, 2732), ShortStringDecoder.decode(strings, 44, 4, 572)));
		} catch (Exception e) {
		}
	}
	
	/**
	 * Same steps as show, but a new NoticeTask is built on each call, so every call fetches again
	 * and may show the dialog. The static Activity, preferences and detail flag are still
	 * replaced, which also changes what any task already running reports to.
	 */
	public static final void showAlways(Activity activity, String url) {
		// Activityをフィールドに保持する
		currentActivity = activity;
		// 設定ファイル用オブジェクトを取得
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// Base64でエンコードされている場合にはデコードする
		try {
			// Same optional Base64 unwrapping as in show. A decode failure is ignored and the
			// original URL is used.
			String decrypted = new String(Base64.decode(url.getBytes(StringDecoder.decode(strings, 48, 5, 2804)), Base64.DEFAULT), ShortStringDecoder.decode(strings, 53, 5, 1561));
			if (decrypted.contains(XorStringDecoder.decode(strings, 58, 3, 2749)))
				url = decrypted;
		} catch (Exception e) {
			// 無視する
		}
		// The class lookup gates execution here as well, and any exception, including one thrown
		// by execute, is dropped.
		try {
			// URLの先頭で詳細表示の有無を決める
			if (url.startsWith(XorStringDecoder.decode(strings, 61, 2, 2718)))
				showDetails = true;
			else
				showDetails = false;
			Class.forName(ShortStringDecoder.decode(strings, 63, 20, 2316));
			// URLからNoticeを取得しメインスレッドに戻って結果表示を行う
			new NoticeTask().execute(url.replace(XorStringCodec.decode(strings, 83, 5, 3074), XorStringDecoder.decode(strings, 88, 4, 1236)));
		} catch (Exception e) {
		}
	}
	
	/**
	 * Runs on the main thread before doInBackground and only delegates to AsyncTask.
	 */
	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}
	
	/**
	 * Runs on a worker thread and returns either a filled Notice or null. Every early exit reports
	 * its cause through publishProgress, so onProgressUpdate on the main thread is the only place
	 * where errors surface.
	 */
	@Override
	public Notice doInBackground(String... urls) {

		// Both entry points pass exactly one URL, so index 0 always exists and nothing else is
		// read.
		String url = urls[0];
		// Stays null on every failure path. onPostExecute treats null as nothing to show.
		Notice notice = null;
		// 無効なURLが指定されたら処理を抜ける
		if (url == null
				|| url.trim().isEmpty()
				|| !url.contains(XorStringDecoder.decode(strings, 92, 3, 2510))) {
			// The message is the decrypted table text with the rejected URL appended, so the
			// stack-trace dialog shows which URL was refused.
			publishProgress(new Exception(decrypt(XorStringCodec.decode(strings, 95, 44, 1333)) + url));
			return notice;
		}
		// URLから内容を取得
		String remoteText;
		try {
			// fetch returns an empty string for any status other than 200, so only connection,
			// stream or decryption exceptions reach this catch.
			remoteText = fetch(url);
		} catch (Exception e) {
			publishProgress(e);
			return notice;
		}
		// Covers the non-200 case from fetch as well as a payload whose decrypted text is only
		// whitespace.
		if (remoteText == null || remoteText.trim().isEmpty()) {
			publishProgress(new Exception(decrypt(XorStringCodec.decode(strings, 139, 64, 502))));
			return notice;
		}
		// Every step below shares one catch that discards the partly filled Notice, so a single
		// missing marker or failed lookup produces no dialog at all.
		try {
			// 取得内容の確認
			if (!remoteText.contains(decrypt(XorStringCodec.decode(strings, 203, 44, 2607)))
					|| !remoteText.contains(decrypt(XorStringDecoder.decode(strings, 247, 44, 2323)))) {
				// Both markers only need to appear somewhere in the text. Their order is checked
				// later, when the body is cut out.
				throw new Exception(decrypt(XorStringCodec.decode(strings, 291, 64, 764)));
			}
			// Some parameters go to this instance and others to static fields of Notice. The
			// statics keep the values of the last notice parsed, even across separate tasks.
			notice = new Notice();
			// The body ends at the last occurrence of the end marker. Example: in a 100-character
			// text with the end marker at 80 and the start marker at 10 and 50, nEnd is 80 and the
			// next line finds 50, the start marker closest before it.
			int nEnd   = remoteText.lastIndexOf(decrypt(StringDecoder.decode(strings, 355, 44, 1173)));
			// lastIndexOf with a fromIndex searches backwards from nEnd. When nEnd is -1 the
			// search finds nothing and also returns -1, so a missing end marker leads to the throw
			// below as well.
			int nStart = remoteText.lastIndexOf(decrypt(XorStringCodec.decode(strings, 399, 44, 2628)),nEnd);
			// This exception text is a plain table string and is not passed through decrypt,
			// unlike the other messages.
			if (nStart == -1)
				throw new Exception(XorStringCodec.decode(strings, 443, 8, 3210));
			// The body keeps the start marker at its front and stops just before the end marker.
			// Eight replace calls then swap fixed substrings in this order, so the output of one
			// replacement can be matched by a later pattern. extract reads every parameter below
			// from this static body.
			Notice.body = remoteText.substring(nStart, nEnd)
					.replace(StringDecoder.decode(strings, 451, 2, 2943), ShortStringDecoder.decode(strings, 453, 1, 372))
					.replace(StringDecoder.decode(strings, 454, 4, 2636), StringDecoder.decode(strings, 458, 1, 1763))
					.replace(XorStringCodec.decode(strings, 459, 4, 1524), ShortStringDecoder.decode(strings, 463, 1, 3071))
					.replace(StringDecoder.decode(strings, 464, 7, 1319), XorStringCodec.decode(strings, 471, 4, 2203))
					.replace(XorStringDecoder.decode(strings, 475, 6, 2999), XorStringCodec.decode(strings, 481, 1, 1022))
					.replace(XorStringDecoder.decode(strings, 482, 11, 1652), StringDecoder.decode(strings, 493, 7, 1542))
					.replace(ShortStringDecoder.decode(strings, 500, 11, 1499), XorStringCodec.decode(strings, 511, 4, 3105))
					.replace(StringDecoder.decode(strings, 515, 7, 3089), XorStringDecoder.decode(strings, 522, 4, 3054));
			// 各種パラメータの取得
			notice.mode             = extract(decrypt(ShortStringDecoder.decode(strings, 526, 24, 3174)));
			// Each extract call looks up one decrypted key in Notice.body. A missing key yields an
			// empty string, which never equals any of the one-character flag values tested in
			// onPostExecute.
			notice.repeatRule       = extract(decrypt(StringDecoder.decode(strings, 550, 24, 431)));
			// Kept static because onClick writes it to preferences after the dialog is already
			// shown.
			Notice.noticeVersion    = extract(decrypt(StringDecoder.decode(strings, 574, 24, 2668)));
			// getPackageInfo runs on the worker thread. A NameNotFoundException would go to the
			// catch below and drop the whole notice.
			String version          = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
			// null/空の場合は""にする
			Notice.storedVersion    = prefs.getString(XorStringDecoder.decode(strings, 598, 9, 2627), version == null || version.isEmpty() ? "" : version);
			// Read here and used only after show(), when it decides whether a field of the dialog
			// is changed by reflection.
			notice.keepOpen         = extract(decrypt(ShortStringDecoder.decode(strings, 607, 24, 448)));
			// Only controls cancelling by touching outside the dialog; see onPostExecute.
			notice.cancelable       = extract(decrypt(XorStringDecoder.decode(strings, 631, 44, 3123)));
			// Compared with five theme names in onPostExecute; any other value, including empty,
			// falls back to the default theme.
			notice.style            = extract(decrypt(ShortStringDecoder.decode(strings, 675, 24, 1846)));
			// Used in onPostExecute to remove the dimming behind the dialog.
			notice.dimFlag          = extract(decrypt(ShortStringDecoder.decode(strings, 699, 44, 3205)));
			// Passed through Html.fromHtml, so tags in the value are rendered as formatting rather
			// than shown as text.
			notice.titleHtml        = extract(decrypt(XorStringCodec.decode(strings, 743, 24, 496)));
			// Must be a string Color.parseColor accepts, otherwise the colouring block in
			// onPostExecute throws and is reported.
			notice.titleColor       = extract(decrypt(StringDecoder.decode(strings, 767, 24, 2479)));
			notice.messageHtml      = extract(decrypt(StringDecoder.decode(strings, 791, 24, 2112)));
			notice.messageColor     = extract(decrypt(XorStringDecoder.decode(strings, 815, 24, 1322)));
			// The positive button is added unless this equals a fixed one-character value, so an
			// empty or missing value still adds the button.
			notice.hasPositive      = extract(decrypt(ShortStringDecoder.decode(strings, 839, 24, 836)));
			notice.positiveLabel    = extract(decrypt(XorStringCodec.decode(strings, 863, 44, 2260)));
			notice.positiveColor    = extract(decrypt(ShortStringDecoder.decode(strings, 907, 44, 921)));
			// Button actions are static because onClick reads them through Notice rather than
			// through the instance handed to onPostExecute.
			Notice.positiveAction   = extract(decrypt(XorStringDecoder.decode(strings, 951, 44, 2286)));
			// Same rule as hasPositive, applied to the negative button.
			notice.hasNegative      = extract(decrypt(XorStringDecoder.decode(strings, 995, 24, 2585)));
			notice.negativeLabel    = extract(decrypt(ShortStringDecoder.decode(strings, 1019, 44, 2151)));
			notice.negativeColor    = extract(decrypt(ShortStringDecoder.decode(strings, 1063, 44, 536)));
			Notice.negativeAction   = extract(decrypt(XorStringCodec.decode(strings, 1107, 44, 1322)));
			// Same rule as hasPositive, applied to the neutral button.
			notice.hasNeutral       = extract(decrypt(XorStringCodec.decode(strings, 1151, 24, 3122)));
			notice.neutralLabel     = extract(decrypt(XorStringCodec.decode(strings, 1175, 44, 2503)));
			notice.neutralColor     = extract(decrypt(XorStringDecoder.decode(strings, 1219, 44, 2707)));
			Notice.neutralAction    = extract(decrypt(XorStringDecoder.decode(strings, 1263, 44, 1338)));
		} catch (Exception e) {
			// Clearing notice here makes onPostExecute skip the dialog, even though some fields
			// and Notice statics were already written.
			notice = null;
			publishProgress(e);
		}
		return notice;
	}
	
	/**
	 * Runs on the main thread once for every publishProgress call made from doInBackground,
	 * extract or onPostExecute.
	 */
	@Override
	public void onProgressUpdate(Exception... values) {
		super.onProgressUpdate(values);
		// Returns before any window work, so no dialog is built on a finishing or destroyed
		// Activity. isDestroyed needs API level 17.
		if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
			return;
		}
		// Only the first value is used; every publishProgress call in this class passes exactly
		// one exception.
		Exception e = values[0];
		// Log.getStackTraceString returns an empty string for a null throwable and for chains
		// containing UnknownHostException, so the isEmpty test below also suppresses those cases.
		final String stackTrace = Log.getStackTraceString(e);
		// The trace dialog appears only when the URL carried the detail prefix; otherwise errors
		// are dropped silently.
		if(showDetails && values != null && e != null && !stackTrace.isEmpty()) {
			// The positive button hands the trace to StackTraceListener. The negative button has
			// no listener, so it only closes the dialog.
			new AlertDialog.Builder(currentActivity)
					.setTitle(decrypt(XorStringCodec.decode(strings, 3357, 24, 1644))) 
					.setMessage(stackTrace)
					.setPositiveButton(XorStringCodec.decode(strings, 3381, 2, 412),new StackTraceListener(this, stackTrace))
					.setNegativeButton(XorStringDecoder.decode(strings, 3383, 2, 1057), null)
					.create().show();
		}
	}
	
	/**
	 * Builds and shows the notice dialog on the main thread from the parsed Notice. It then
	 * applies keep-open, title and message colours and button colours. Each of these steps reports
	 * its own failure without stopping the rest.
	 */
	@Override
	public void onPostExecute(Notice notice) {
		super.onPostExecute(notice);
		// Same guard as in onProgressUpdate, so a notice arriving after the Activity closed is
		// dropped.
		if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
			return;
		}
		// Because && binds tighter than ||, the dialog is skipped when notice is null, when mode
		// equals a one-character value, or when repeatRule starts with another one-character value
		// and the two versions match. Example: a notice whose version matches but whose repeatRule
		// lacks that prefix is shown every time.
		if(notice == null || notice.mode.equals(XorStringDecoder.decode(strings, 3193, 1, 2802)) 
				|| notice.repeatRule.startsWith(XorStringCodec.decode(strings, 3194, 1, 582)) 
				&& Notice.noticeVersion.equals(Notice.storedVersion))
			return;
		
		AlertDialog.Builder builder = null;
		String style = notice.style;
		Activity activity = currentActivity;
		// The first, second and fifth theme names are compared case-sensitively, while the two
		// HOLO names use equalsIgnoreCase. Since decrypt returns its input on failure, a failed
		// decrypt compares the style against the raw table text.
		if(style.equals(decrypt(ShortStringDecoder.decode(strings, 3195, 24, 2617)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		} else if(style.equals(decrypt(StringDecoder.decode(strings, 3261, 24, 1174)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		} else if(style.equalsIgnoreCase(decrypt(StringDecoder.decode(strings, 3285, 24, 1384)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
		} else if(style.equalsIgnoreCase(decrypt(XorStringDecoder.decode(strings, 3309, 24, 2013)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
		} else if(style.equals(decrypt(XorStringDecoder.decode(strings, 3333, 24, 1689)))) {
			builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
		} else {
			// Without an explicit theme the builder uses the Activity's own alert dialog theme.
			builder = new AlertDialog.Builder(activity);
		}
		
		// extract never returns null, so an absent title or message gives empty text rather than
		// an exception.
		builder.setTitle(Html.fromHtml(notice.titleHtml))
			.setMessage(Html.fromHtml(notice.messageHtml));
		// Each added button uses this task as its listener, so all three reach onClick, which
		// tells them apart by the which code.
		if(!notice.hasPositive.equals(ShortStringDecoder.decode(strings, 3219, 1, 2076))) {
			builder.setPositiveButton(notice.positiveLabel, this);
		}
		if(!notice.hasNegative.equals(XorStringCodec.decode(strings, 3220, 1, 2293))) {
			builder.setNegativeButton(notice.negativeLabel, this);
		}
		if(!notice.hasNeutral.equals(XorStringCodec.decode(strings, 3221, 1, 1618))) {
			builder.setNeutralButton(notice.neutralLabel, this);
		}
		// The dialog is created before the window changes because getWindow and the reflection
		// below need a built dialog.
		final AlertDialog dialog = builder.create();
		
		// Only cancelling by touching outside the dialog is turned off here; other ways of
		// dismissing it are left unchanged.
		if(notice.cancelable.equals(ShortStringDecoder.decode(strings, 3222, 1, 1195))) {
			dialog.setCanceledOnTouchOutside(false);
		}
		
		// A dim amount of 0 leaves the content behind the dialog fully visible.
		if(notice.dimFlag.equals(StringDecoder.decode(strings, 3223, 1, 3188))) {
			dialog.getWindow().setDimAmount(0);
		}
		
		// show() must come before the getButton calls below. getButton returns null until the
		// dialog has been fully created, and a null button would throw when its colour is set.
		dialog.show();
		
		// After show, a boolean field declared in the dialog's superclass is set to false by
		// reflection. The field name comes from the table, and a missing field or access error is
		// reported through publishProgress.
		if(notice.keepOpen.equals(XorStringDecoder.decode(strings, 3224, 1, 859))) {
			try {
				// getSuperclass moves exactly one level up from the runtime dialog class, so the
				// lookup depends on the class hierarchy on the device.
				Field fCancelable = dialog.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(strings, 3225, 8, 2771));
				fCancelable.setAccessible(true);
				fCancelable.set(dialog, Boolean.FALSE);
			} catch (Exception e) {
				publishProgress(e);
			}
		}
		
		// The title and message TextViews are reached through a private controller field of
		// AlertDialog; both field names come from the table. Any failed lookup or colour parse
		// skips the rest of this block.
		try{
			Field fAlertController = AlertDialog.class.getDeclaredField(XorStringCodec.decode(strings, 3233, 6, 1924));
			fAlertController.setAccessible(true);
			Object controller = fAlertController.get(dialog);
			final Field fTitleView = controller.getClass().getDeclaredField(StringDecoder.decode(strings, 3239, 10, 2525));
			fTitleView.setAccessible(true);
			TextView tv = (TextView) fTitleView.get(controller);
			// A null title view is skipped, so a missing view does not abort the message colouring
			// that follows.
			if(tv != null) {
				// Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a listed colour
				// name, and throws on any other string, including an empty one.
				tv.setTextColor(Color.parseColor(notice.titleColor));
			}
			Field fMessageView = controller.getClass().getDeclaredField(XorStringDecoder.decode(strings, 3249, 12, 2465));
			fMessageView.setAccessible(true);
			TextView mv = (TextView) fMessageView.get(controller);
			// A null message view is likewise skipped.
			if(mv != null) {
				mv.setTextColor(Color.parseColor(notice.messageColor));
			}
		} catch (Exception e) {
			publishProgress(e);
		}
		
		// Each button gets its own try, so a button that was never added, for which getButton
		// returns null, loses only its own colour step.
		try{
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(notice.positiveColor));
		} catch (Exception e) {
			publishProgress(e);
		}
		
		try{
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(notice.negativeColor));
		} catch (Exception e) {
			publishProgress(e);
		}
		
		try{
			dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(notice.neutralColor));
		} catch (Exception e) {
			publishProgress(e);
		}
	}
	
	/**
	 * 本文から指定キーに対応する値を取り出す
	 * @param s キー
	 * @return 値（取得できない場合は空文字）
	 */
	private final String extract(String s){
		// Keyed lookup in the static Notice.body. Returns an empty string for a blank key or when
		// the end token is missing.
		String result = "";
		try {
			// A null or blank key returns the empty result at once, without searching.
			if(s == null || s.trim().isEmpty())
				return result;
			// The start and end tokens wrap the key in fixed table characters. The end token's
			// front part is two characters long, the start token's only one.
			String startToken = StringDecoder.decode(strings, 2107, 1, 450) + s + XorStringCodec.decode(strings, 2108, 1, 1767);
			String endToken   = ShortStringDecoder.decode(strings, 2109, 2, 1489) + s + XorStringDecoder.decode(strings, 2111, 1, 648);
			// indexOf gives -1 when the start token is absent, and adding the length then points
			// one position short of the token's length instead of failing. Example: a missing
			// 7-character start token gives nStart 6.
			int nStart = Notice.body.indexOf(startToken) + startToken.length();
			// Only the first occurrence of each token counts, so a key that appears twice yields
			// its first value.
			int nEnd   = Notice.body.indexOf(endToken);
			// substring throws when nEnd is -1 or lies before nStart. result then stays empty and
			// the exception goes to publishProgress, which shows a trace only when the detail flag
			// is set.
			result  = Notice.body.substring(nStart, nEnd);
		} catch (Exception e) {
			publishProgress(e);
		}
		return result;
	}
	
	/**
	 * Base64文字列を復号化する。失敗した場合は元の文字列を返す
	 * @param b64
	 * @return
	 */
	private static String decrypt(String b64) {
		// Decrypts a Base64 ciphertext with a key derived on every call. Any failure returns the
		// argument unchanged, so a string that is not ciphertext passes straight through.
		byte[] bytes = null;
		try {
			// The key comes from a SecretKeyFactory fed a password and salt from the table, an
			// iteration count of 5 and a length of 256 bits, so getEncoded yields 32 key bytes.
			// The derivation is repeated for every key and marker decrypted in this class.
			SecretKeySpec skeySpec = new SecretKeySpec(
					SecretKeyFactory
					.getInstance(XorStringDecoder.decode(strings, 2028, 18, 2011))
					.generateSecret(
							new PBEKeySpec(
									XorStringDecoder.decode(strings, 2046, 4, 3111).toCharArray(), 
									StringDecoder.decode(strings, 2050, 8, 2747).getBytes(ShortStringDecoder.decode(strings, 2058, 5, 1294)), 
									5,
									256)
							).getEncoded(), 
					XorStringCodec.decode(strings, 2063, 3, 2284));
			// The cipher name and the IV both come from the table. The IV bytes are a table string
			// encoded with a charset that is also named there.
			Cipher cipher = Cipher.getInstance(ShortStringDecoder.decode(strings, 2066, 20, 2224));
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(StringDecoder.decode(strings, 2086, 16, 2993).getBytes(ShortStringDecoder.decode(strings, 2102, 5, 766))));
			// Base64.decode throws IllegalArgumentException on bad input, and doFinal throws on a
			// wrong key or bad padding. Either case leaves bytes null.
			bytes = cipher.doFinal(Base64.decode(b64, Base64.DEFAULT));
		} catch (Exception e) {
		}
		// new String(bytes) uses the platform default charset, which is UTF-8 on Android.
		return bytes != null ? new String(bytes) : b64;
	}
	
	/**
	 * URLから取得した内容を復号化して返す
	 * @param urlStr
	 * @return
	 */
	private static String fetch(String urlStr) throws Exception {
		// Downloads the URL and returns the decrypted text, or an empty string when the status is
		// not 200.
		URL url;
		HttpURLConnection connection;
		int responseCode;	
		// A malformed URL throws MalformedURLException here, which doInBackground catches and
		// reports.
		url = new URL(urlStr);
		connection = (HttpURLConnection)url.openConnection();
		// The request method is read from the table.
		connection.setRequestMethod(StringDecoder.decode(strings, 2112, 3, 1347));
		connection.setUseCaches(false);
		// 20000 ms applies to connecting and to each read separately, so a stalled server fails
		// after about 20 seconds at either stage.
		connection.setReadTimeout(20000);
		connection.setConnectTimeout(20000);
		// Redirects are not followed, so a 3xx reply is not HTTP_OK and produces the empty string.
		connection.setInstanceFollowRedirects(false);	
		// One fixed request header, with a name and a 145-character value from the table, is sent
		// with every request.
		connection.setRequestProperty(XorStringDecoder.decode(strings, 2115, 10, 1280), ShortStringDecoder.decode(strings, 2125, 145, 2835));
		try {
			// getResponseCode sends the request and blocks until the status line arrives or a
			// timeout expires.
			responseCode = connection.getResponseCode();
			if(responseCode == HttpURLConnection.HTTP_OK) {
				// The response is read with a charset named in the table rather than one taken
				// from the response headers.
				BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), ShortStringDecoder.decode(strings, 2270, 5, 2664)));
				StringBuffer sb = new StringBuffer();
				String line;
				// readLine strips line breaks and nothing is added back, so multi-line content is
				// joined into a single line before decryption.
				while((line = in.readLine()) != null) {
					sb.append(line);
				}
				// AES.getContent is applied first and AES.decryptData second, to the joined text.
				// Exceptions from either propagate to doInBackground.
				return AES.decryptData(AES.getContent(sb.toString()));
			}
			else {
				// An empty result makes doInBackground report an empty-content error rather than a
				// parse error.
				return "";
			}
		} finally {
			// disconnect runs on every exit, including the return paths and any thrown exception.
			connection.disconnect();
		}
	}
	
	/**
	 * Returns the Activity stored by the last show or showAlways call, or null if neither has run.
	 */
	public static Activity getActivity(){
		return currentActivity;
	}
	
	/**
	 * Handles all three dialog buttons. Each branch reads its action from Notice's static fields
	 * and checks the same six kinds of prefix in the same order.
	 */
	@Override
	public void onClick(DialogInterface dlg, int which) {
		SharedPreferences.Editor editor;
		Field field;
		// The actions were all set by extract for the notice that built this dialog, and extract
		// never returns null, so trim is always called on a string.
		String actionPositive = Notice.positiveAction.trim();
		String actionNegative = Notice.negativeAction.trim();
		String actionNeutral  = Notice.neutralAction.trim();
		Uri uri;
		switch(which) {
		case AlertDialog.BUTTON_NEUTRAL:
			// The first prefix sets a boolean field declared in the dialog's superclass to true by
			// reflection. A failure is shown as a long toast with the exception text.
			if (actionNeutral.startsWith(decrypt(XorStringDecoder.decode(strings, 2887, 24, 1699)))) {
				try {
					field = dlg.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(strings, 2911, 8, 2449));
					field.setAccessible(true);
					field.set(dlg, Boolean.TRUE);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if (actionNeutral.startsWith(decrypt(XorStringCodec.decode(strings, 2919, 24, 1824)))) {
				try {
					currentActivity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if (actionNeutral.startsWith(decrypt(ShortStringDecoder.decode(strings, 2943, 24, 1338)))) {
				try {
					if (actionNeutral.contains(decrypt(XorStringCodec.decode(strings, 2967, 24, 2664)))) {
						// The toast text starts two characters after the separator's index.
						// Example: a separator at index 7 gives text from index 9.
						Toast.makeText(currentActivity, actionNeutral.substring(actionNeutral.indexOf(decrypt(StringDecoder.decode(strings, 2991, 24, 730))) + 2), Toast.LENGTH_LONG).show();
					}
					// apply writes to disk asynchronously, but later reads of prefs see the new
					// value at once.
					editor = prefs.edit();
					// This key must match the one doInBackground reads into storedVersion, or the
					// saved version is never compared.
					editor.putString(XorStringCodec.decode(strings, 3015, 9, 2058), Notice.noticeVersion);
					editor.apply();
					field = dlg.getClass().getSuperclass().getDeclaredField(XorStringDecoder.decode(strings, 3024, 8, 1695));
					field.setAccessible(true);
					field.set(dlg, Boolean.TRUE);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if (actionNeutral.startsWith(decrypt(StringDecoder.decode(strings, 3032, 24, 1737)))) {
			    try {
					if (actionNeutral.contains(decrypt(ShortStringDecoder.decode(strings, 3056, 24, 2111)))) {
						Toast.makeText(currentActivity, actionNeutral.substring(actionNeutral.indexOf(decrypt(XorStringCodec.decode(strings, 3080, 24, 2095))) + 2), Toast.LENGTH_LONG).show();
						// Cutting at indexOf keeps only the part before the separator. Example: a
						// separator at 12 keeps indices 0 to 11.
						actionNeutral = actionNeutral.substring(0, actionNeutral.indexOf(decrypt(ShortStringDecoder.decode(strings, 3104, 24, 2474))));
					}
					if(actionNeutral.contains(StringDecoder.decode(strings, 3128, 5, 2822))){
				    	// Uses the last occurrence of each marker: the URI starts two characters
				    	// after the first marker and ends just before the second. If the second
				    	// lies before the first, substring throws and the catch shows the
				    	// exception as a toast.
				    	uri = Uri.parse(actionNeutral.substring(actionNeutral.lastIndexOf(StringDecoder.decode(strings, 3159, 2, 2975))+2, actionNeutral.lastIndexOf(XorStringDecoder.decode(strings, 3161, 4, 470))));
					} else {
						// substring(2) drops the two-character prefix. Example: a 30-character
						// action gives a 28-character URI string.
						uri = Uri.parse(actionNeutral.substring(2));
					}
				    // The Intent action comes from the table. startActivity throws
				    // ActivityNotFoundException when no app handles the Intent, and the catch
				    // shows that as a toast.
				    Intent intent = new Intent(StringDecoder.decode(strings, 3133, 26, 884), uri);
				    currentActivity.startActivity(intent);
			    } catch (Exception e) {
			    	Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
			    }
			} else if (actionNeutral.startsWith(decrypt(XorStringCodec.decode(strings, 3165, 24, 377)))) {
			    try {
			    	Toast.makeText(currentActivity, actionNeutral.substring(2), Toast.LENGTH_LONG).show();
			    } catch (Exception e) {
			    	Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
			    }
			}
			else if(actionNeutral.startsWith(StringDecoder.decode(strings, 3189, 2, 3185)) || actionNeutral.startsWith(XorStringDecoder.decode(strings, 3191, 2, 3261))) {
			    // An action that starts with either of two other two-character prefixes goes to
			    // openLink, which chooses the target by markers inside the string. An action
			    // matching none of the prefixes does nothing beyond the dialog's usual dismissal
			    // on a button click.
			    openLink(actionNeutral);
			}
			break;
		// The negative branch follows the neutral one step for step, with its own table offsets
		// for every marker, key and Intent action.
		case AlertDialog.BUTTON_NEGATIVE :
			if (actionNegative.startsWith(decrypt(XorStringDecoder.decode(strings, 2581, 24, 338)))) {
				try {
					field = dlg.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(strings, 2605, 8, 2361));
					field.setAccessible(true);
					field.set(dlg, Boolean.TRUE);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if (actionNegative.startsWith(decrypt(StringDecoder.decode(strings, 2613, 24, 372)))) {
				try {
					currentActivity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if (actionNegative.startsWith(decrypt(ShortStringDecoder.decode(strings, 2637, 24, 1725)))) {
				try {
					if (actionNegative.contains(decrypt(StringDecoder.decode(strings, 2661, 24, 2611)))) {
						Toast.makeText(currentActivity, actionNegative.substring(actionNegative.indexOf(decrypt(ShortStringDecoder.decode(strings, 2685, 24, 675))) + 2), Toast.LENGTH_LONG).show();
					}
					editor = prefs.edit();
					// Same preference key role as in the neutral branch; storedVersion is read
					// from it in doInBackground.
					editor.putString(XorStringDecoder.decode(strings, 2709, 9, 1172), Notice.noticeVersion);
					editor.apply();
					field = dlg.getClass().getSuperclass().getDeclaredField(XorStringDecoder.decode(strings, 2718, 8, 2359));
					field.setAccessible(true);
					field.set(dlg, Boolean.TRUE);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if (actionNegative.startsWith(decrypt(ShortStringDecoder.decode(strings, 2726, 24, 2738)))) {
			    try {
					if (actionNegative.contains(decrypt(ShortStringDecoder.decode(strings, 2750, 24, 1628)))) {
						Toast.makeText(currentActivity, actionNegative.substring(actionNegative.indexOf(decrypt(StringDecoder.decode(strings, 2774, 24, 2369))) + 2), Toast.LENGTH_LONG).show();
						actionNegative = actionNegative.substring(0, actionNegative.indexOf(decrypt(ShortStringDecoder.decode(strings, 2798, 24, 392))));
					}
					if(actionNegative.contains(XorStringDecoder.decode(strings, 2822, 5, 2011))){
				    	uri = Uri.parse(actionNegative.substring(actionNegative.lastIndexOf(XorStringCodec.decode(strings, 2853, 2, 2401))+2, actionNegative.lastIndexOf(StringDecoder.decode(strings, 2855, 4, 1883))));
					} else {
						uri = Uri.parse(actionNegative.substring(2));
					}
				    Intent intent = new Intent(XorStringCodec.decode(strings, 2827, 26, 3133), uri);
				    currentActivity.startActivity(intent);
			    } catch (Exception e) {
			    	Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
			    }
			} else if (actionNegative.startsWith(decrypt(ShortStringDecoder.decode(strings, 2859, 24, 1985)))) {
			    try {
			    	Toast.makeText(currentActivity, actionNegative.substring(2), Toast.LENGTH_LONG).show();
			    } catch (Exception e) {
			    	Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
			    }
			}
			else if(actionNegative.startsWith(ShortStringDecoder.decode(strings, 2883, 2, 2557)) || actionNegative.startsWith(StringDecoder.decode(strings, 2885, 2, 992))) {
			    openLink(actionNegative);
			}
			break;
		// The positive branch also follows the neutral one step for step, again with its own table
		// offsets.
		case AlertDialog.BUTTON_POSITIVE:
			if (actionPositive.startsWith(decrypt(XorStringCodec.decode(strings, 2275, 24, 1578)))) {
				try {
					field = dlg.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(strings, 2299, 8, 1043));
					field.setAccessible(true);
					field.set(dlg, Boolean.TRUE);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if (actionPositive.startsWith(decrypt(XorStringDecoder.decode(strings, 2307, 24, 2090)))) {
				try {
					currentActivity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if (actionPositive.startsWith(decrypt(StringDecoder.decode(strings, 2331, 24, 2976)))) {
				try {
					if (actionPositive.contains(decrypt(ShortStringDecoder.decode(strings, 2355, 24, 2001)))) {
						Toast.makeText(currentActivity, actionPositive.substring(actionPositive.indexOf(decrypt(ShortStringDecoder.decode(strings, 2379, 24, 926))) + 2), Toast.LENGTH_LONG).show();
					}
					editor = prefs.edit();
					// Again the key that doInBackground reads into storedVersion.
					editor.putString(StringDecoder.decode(strings, 2403, 9, 2166), Notice.noticeVersion);
					editor.apply();
					field = dlg.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(strings, 2412, 8, 1672));
					field.setAccessible(true);
					field.set(dlg, Boolean.TRUE);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if (actionPositive.startsWith(decrypt(XorStringDecoder.decode(strings, 2420, 24, 521)))) {
			    try {
					if (actionPositive.contains(decrypt(XorStringCodec.decode(strings, 2444, 24, 759)))) {
						Toast.makeText(currentActivity, actionPositive.substring(actionPositive.indexOf(decrypt(XorStringDecoder.decode(strings, 2468, 24, 2599))) + 2), Toast.LENGTH_LONG).show();
						actionPositive = actionPositive.substring(0, actionPositive.indexOf(decrypt(XorStringDecoder.decode(strings, 2492, 24, 2840))));
					}
					if(actionPositive.contains(XorStringDecoder.decode(strings, 2516, 5, 1444))){
				    	uri = Uri.parse(actionPositive.substring(actionPositive.lastIndexOf(StringDecoder.decode(strings, 2547, 2, 1234))+2, actionPositive.lastIndexOf(ShortStringDecoder.decode(strings, 2549, 4, 1609))));
					} else {
						uri = Uri.parse(actionPositive.substring(2));
					}
				    Intent intent = new Intent(XorStringCodec.decode(strings, 2521, 26, 1555), uri);
				    currentActivity.startActivity(intent);
			    } catch (Exception e) {
			    	Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
			    }
			} else if (actionPositive.startsWith(decrypt(XorStringDecoder.decode(strings, 2553, 24, 3073)))) {
			    try {
			    	Toast.makeText(currentActivity, actionPositive.substring(2), Toast.LENGTH_LONG).show();
			    } catch (Exception e) {
			    	Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
			    }
			}
			else if(actionPositive.startsWith(XorStringDecoder.decode(strings, 2577, 2, 2256)) || actionPositive.startsWith(XorStringCodec.decode(strings, 2579, 2, 1862))) {
			    openLink(actionPositive);
			}
			break;
		}
	}
	
	/**
	 * URIを分析してリンクを開く処理
	 * @param uri
	 */
	private final void openLink(String uri){
		// Builds one of three URI forms from the action text and starts an Intent for it. The form
		// is chosen by the first of three decrypted markers the text contains, in this order, and
		// a text containing none of them is ignored.
		Uri address = null;
		
		if(uri.contains(decrypt(XorStringCodec.decode(strings, 1307, 24, 1632)))){
			
			try {
				// Each form first shows any text after a separator as a toast and removes it, so
				// the separator and what follows never reach the URI.
				if (uri.contains(decrypt(ShortStringDecoder.decode(strings, 1331, 24, 2032)))) {
					Toast.makeText(currentActivity, uri.substring(uri.indexOf(decrypt(ShortStringDecoder.decode(strings, 1355, 24, 1523))) + 2), Toast.LENGTH_LONG).show();
					uri = uri.substring(0, uri.indexOf(decrypt(ShortStringDecoder.decode(strings, 1379, 24, 2291))));
				}
				
				// The URI is a fixed table prefix followed by the action without its first four
				// characters. Example: a 20-character action contributes its last 16.
				address = Uri.parse(XorStringDecoder.decode(strings, 1403, 76, 3146) + uri.substring(4));
		    	Intent intent = new Intent(StringDecoder.decode(strings, 1479, 26, 1605), address);
		    	currentActivity.startActivity(intent);
		    	
			} catch (Exception e) {
				// ActivityNotFoundException gets a short toast with a decrypted message; any other
				// error gets a long toast with the exception text.
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decrypt(ShortStringDecoder.decode(strings, 1505, 44, 1226)), Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
			
		} else if(uri.contains(decrypt(XorStringCodec.decode(strings, 1549, 24, 2644)))) {
			
			try {
				if (uri.contains(decrypt(XorStringDecoder.decode(strings, 1573, 24, 2030)))) {
					Toast.makeText(currentActivity, uri.substring(uri.indexOf(decrypt(ShortStringDecoder.decode(strings, 1597, 24, 556))) + 2), Toast.LENGTH_LONG).show();
					uri = uri.substring(0, uri.indexOf(decrypt(ShortStringDecoder.decode(strings, 1621, 24, 725))));
				}
				
				// This form drops three leading characters and adds fixed table text on both sides
				// of the rest.
				address = Uri.parse(StringDecoder.decode(strings, 1645, 59, 1079) + uri.substring(3) + XorStringDecoder.decode(strings, 1704, 30, 1035));
		    	Intent intent = new Intent(StringDecoder.decode(strings, 1734, 26, 1773), address);
		    	currentActivity.startActivity(intent);
		    	
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decrypt(ShortStringDecoder.decode(strings, 1760, 44, 680)), Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
			
		} else if(uri.contains(decrypt(XorStringCodec.decode(strings, 1804, 24, 631)))) {
			
			try {
				if (uri.contains(decrypt(StringDecoder.decode(strings, 1828, 24, 1648)))) {
					Toast.makeText(currentActivity, uri.substring(uri.indexOf(decrypt(StringDecoder.decode(strings, 1852, 24, 2263))) + 2), Toast.LENGTH_LONG).show();
					uri = uri.substring(0, uri.indexOf(decrypt(XorStringDecoder.decode(strings, 1876, 24, 1496))));
				}
				
				// This form drops four leading characters and also wraps the rest in a fixed
				// prefix and suffix from the table.
				address = Uri.parse(XorStringDecoder.decode(strings, 1900, 35, 2928) + uri.substring(4) + XorStringCodec.decode(strings, 1935, 23, 2894));
		    	Intent intent = new Intent(StringDecoder.decode(strings, 1958, 26, 2300), address);
		    	currentActivity.startActivity(intent);
		    	
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decrypt(XorStringDecoder.decode(strings, 1984, 44, 2511)), Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
			
		}
	}
}
