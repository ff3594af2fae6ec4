/*
 * Fetches a notice in the background, pulls configuration values out of it by pairs of tags, and
 * shows them as an AlertDialog on the activity passed to show or showAlways. Both entry points
 * store the activity, its default preferences and an error switch in static fields, optionally
 * unwrap a Base64 URL, rewrite it and start the AsyncTask. doInBackground calls fetchUrl and
 * extractSection to fill a NoticeResult, onPostExecute builds and styles the dialog, and onClick
 * runs the command text attached to the pressed button, passing some commands to handleLink.
 * Failures at any stage go through publishProgress to onProgressUpdate, which shows a stack-trace
 * dialog only while showErrors is on. The notice body, versions and links are static on
 * NoticeResult, so every task shares them and onClick reads whatever the last parse left there.
 */
package jp.galrenia;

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
import android.widget.Button;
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

import jp.almetia.StringDecoder;
import jp.weltator.StringCodec;
import jp.weltator.XorStringCodec;
import jp.selnedor.ShortStringDecoder;
import jp.almetia.AES;

/*
 * AsyncTaskを継承したクラスです。
 * ネットワーク処理用のクラスなのでInternet permissionが必須です。
 * executeで渡したURLより内容を取得し、ダイアログで表示する。
 */
public class NoticeTask extends AsyncTask
        implements DialogInterface.OnClickListener {

    /**
     * Default SharedPreferences of the last activity given to show or showAlways. doInBackground
     * reads the stored notice version from it, and the version-recording button commands write to
     * it. Every call replaces it, so all running tasks share one reference.
     */
    private static SharedPreferences prefs = null;
    /**
     * Activity used for dialogs, toasts, package info and started intents. Each entry point
     * replaces it, so a task started earlier uses the newest activity. onPostExecute and
     * onProgressUpdate check that it is not finishing or destroyed before showing anything.
     */
    private static Activity currentActivity = null;
    /**
     * Every literal string in the class is built from slices of this table. The decode calls read
     * consecutive slices: offset 0 with 1 entry, then 1 with 3, then 4 with 5, then 9 with 5, so
     * each offset is the previous offset plus its count. Inserting or removing an entry shifts
     * every later slice, and every call that uses those slices would have to change too.
     */
    private static final short[] shortTable = {1865, 472, 448, 475, 2376, 2377, 2395, 2352, 2341, 672, 673, 691, 728, 717,
            2257, 2257, 2261, 2673, 2652, 2249, 2246, 2252, 2266, 2247, 2241, 2252, 2182, 2247, 2267, 2182, 2281, 2267,
            2257, 2246, 2251, 2300, 2249, 2267, 2243, 444, 401, 397, 397, 393, 3108, 3128, 3128, 3132, 2264, 2265, 2251,
            2208, 2229, 818, 819, 801, 842, 863, 1737, 1737, 1741, 1324, 1281, 886, 889, 883, 869, 888, 894, 883, 825,
            888, 868, 825, 854, 868, 878, 889, 884, 835, 886, 868, 892, 1580, 1537, 1565, 1565, 1561, 1470, 1442, 1442,
            1446, 3097, 3097, 3101, 3091, 3093, 3080, 3120, 3079, 3116, 3187, 3104, 3109, 3111, 3194, 3096, 3087, 3121,
            3093, 3130, 3108, 3188, 3188, 3113, 3104, 3121, 3194, 3086, 3114, 3123, 3085, 3075, 3089, 3087, 3110, 3181,
            3120, 3111, 3095, 3177, 3112, 3177, 3085, 3076, 3079, 3081, 3075, 3199, 2200, 2190, 2231, 2264, 2211, 2200,
            2181, 2230, 2187, 2217, 2179, 2233, 2176, 2231, 2182, 2191, 2260, 2233, 2210, 2264, 2200, 2223, 2191, 2259,
            2257, 2184, 2213, 2222, 2197, 2228, 2212, 2201, 2203, 2262, 2216, 2184, 2222, 2217, 2254, 2191, 2181, 2181,
            2200, 2197, 2210, 2176, 2191, 2229, 2235, 2227, 2218, 2230, 2221, 2217, 2194, 2176, 2212, 2221, 2189, 2176,
            2176, 2210, 2257, 2233, 1346, 1397, 1358, 1357, 1344, 1388, 1381, 1387, 1396, 1390, 1365, 1378, 1388, 1346,
            1354, 1347, 1405, 1384, 1389, 1303, 1362, 1301, 1363, 1396, 1388, 1398, 1374, 1308, 1386, 1347, 1386, 1365,
            1377, 1393, 1354, 1377, 1394, 1386, 1301, 1392, 1356, 1355, 1300, 1305, 2126, 2157, 2144, 2073, 2171, 2118,
            2126, 2149, 2077, 2150, 2133, 2145, 2146, 2119, 2126, 2164, 2112, 2118, 2159, 2077, 2117, 2118, 2122, 2144,
            2151, 2051, 2154, 2153, 2174, 2134, 2166, 2068, 2134, 2164, 2119, 2134, 2152, 2149, 2139, 2145, 2120, 2174,
            2072, 2065, 1328, 1342, 1320, 1283, 1323, 1341, 1363, 1317, 1283, 1375, 1361, 1352, 1294, 1375, 1315, 1341,
            1364, 1324, 1374, 1331, 1328, 1360, 1309, 1342, 1326, 1296, 1364, 1297, 1365, 1293, 1356, 1367, 1366, 1289,
            1281, 1316, 1335, 1328, 1284, 1335, 1314, 1290, 1285, 1352, 1330, 1286, 1309, 1313, 1321, 1316, 1331, 1334,
            1302, 1298, 1364, 1352, 1297, 1352, 1282, 1290, 1299, 1364, 1375, 1297, 1414, 1457, 1418, 1417, 1412, 1448,
            1441, 1455, 1456, 1450, 1425, 1446, 1448, 1414, 1422, 1415, 1465, 1452, 1449, 1491, 1430, 1489, 1431, 1456,
            1448, 1458, 1434, 1496, 1454, 1415, 1454, 1425, 1445, 1461, 1422, 1445, 1462, 1454, 1489, 1460, 1416, 1423,
            1488, 1501, 1701, 1670, 1675, 1778, 1680, 1709, 1701, 1678, 1782, 1677, 1726, 1674, 1673, 1708, 1701, 1695,
            1707, 1709, 1668, 1782, 1710, 1709, 1697, 1675, 1676, 1768, 1665, 1666, 1685, 1725, 1693, 1791, 1725, 1695,
            1708, 1725, 1667, 1678, 1712, 1674, 1699, 1685, 1779, 1786, 30358, 30364, 2665, -25852, 29991, 17476, 20933,
            28477, 2392, 2342, 588, 1232, 1178, 1154, 1229, 390, 1479, 1414, 1429, 1498, 3201, 2112, 2078, 2062, 2140,
            2140, 2131, 2114, 2003, 1933, 1949, 2001, 2899, 2938, 2879, 2879, 2876, 2892, 2615, 1653, 1593, 1655, 1653,
            1579, 1595, 1655, 1653, 1638, 1593, 1655, 618, 550, 616, 618, 633, 550, 616, 3171, 3184, 3131, 3126, 3113,
            3169, 3171, 3131, 3126, 3113, 3169, 2100, 2154, 2170, 2102, 852, 839, 792, 854, 852, 792, 854, 2142, 2048,
            2064, 2140, 2250, 2263, 2222, 2295, 2266, 2213, 2259, 2280, 2244, 2269, 2299, 2261, 2302, 2222, 2217, 2278,
            2217, 2270, 2290, 2245, 2292, 2253, 2209, 2209, 3082, 3088, 3101, 3081, 3150, 3116, 3085, 3126, 3153, 3116,
            3104, 3154, 3080, 3120, 3108, 3095, 3104, 3093, 3119, 3127, 3113, 3074, 3160, 3160, 588, 572, 564, 527, 566,
            597, 597, 518, 551, 526, 528, 528, 586, 538, 529, 563, 591, 552, 587, 531, 540, 559, 579, 579, 1265, 1276,
            1268, 1273, 1274, 1266, 1219, 1264, 1255, 3039, 2984, 2996, 3042, 3052, 3054, 3026, 2993, 3057, 3071, 3057,
            3014, 2994, 3029, 3058, 2994, 3070, 3008, 2995, 3061, 3055, 3040, 3002, 3002, 2621, 2594, 2574, 2564, 2681,
            2595, 2563, 2680, 2687, 2568, 2590, 2684, 2622, 2622, 2600, 2620, 2590, 2593, 2560, 2682, 2586, 2682, 2622,
            2567, 2595, 2618, 2608, 2680, 2566, 2563, 2565, 2579, 2574, 2593, 2596, 2592, 2607, 2563, 2662, 2592, 2574,
            2562, 2564, 2676, 838, 888, 809, 809, 872, 870, 837, 853, 809, 836, 853, 878, 836, 875, 827, 818, 871, 849,
            822, 850, 868, 851, 831, 831, 827, 839, 802, 889, 885, 881, 806, 850, 872, 891, 873, 887, 832, 834, 805,
            857, 883, 892, 858, 827, 866, 832, 834, 836, 892, 891, 806, 839, 874, 882, 809, 854, 836, 851, 895, 831,
            832, 839, 884, 831, 893, 834, 841, 813, 965, 920, 967, 963, 964, 958, 901, 933, 946, 905, 899, 926, 929,
            918, 913, 922, 948, 917, 922, 930, 913, 903, 973, 973, 2749, 2700, 2766, 2711, 2736, 2751, 2767, 2699, 2745,
            2728, 2771, 2751, 2729, 2701, 2705, 2709, 2734, 2709, 2711, 2749, 2757, 2715, 2753, 2753, 2901, 2899, 2916,
            2913, 2852, 2901, 2933, 2939, 2899, 2922, 2931, 2943, 2855, 2939, 2850, 2856, 2857, 2885, 2883, 2906, 2848,
            2897, 2861, 2861, 2764, 2760, 2741, 2728, 2815, 2782, 2735, 2752, 2741, 2763, 2754, 2772, 2792, 2723, 2807,
            2722, 2730, 2799, 2752, 2782, 2784, 2813, 2727, 2727, 1445, 1434, 1427, 1411, 1430, 1458, 1464, 1467, 1439,
            1499, 1450, 1412, 1474, 1461, 1464, 1426, 1475, 1457, 1440, 1410, 1426, 1441, 1485, 1485, 1862, 1838, 1854,
            1794, 1822, 1797, 1831, 1812, 1860, 1841, 1804, 1861, 1862, 1849, 1859, 1820, 1825, 1795, 1870, 1806, 1811,
            1842, 1807, 1851, 1840, 1792, 1808, 1810, 1829, 1860, 1806, 1860, 1853, 1829, 1881, 1819, 1799, 1847, 1862,
            1853, 1859, 1831, 1809, 1867, 3165, 3095, 3159, 3072, 3107, 3112, 3086, 3134, 3158, 3098, 3093, 3125, 3094,
            3094, 3082, 3083, 3159, 3125, 3117, 3078, 3165, 3093, 3109, 3098, 3127, 3135, 3111, 3112, 3074, 3128, 3161,
            3135, 3167, 3107, 3162, 3085, 3136, 3072, 3072, 3094, 3077, 3080, 3076, 3154, 1712, 1677, 1712, 1699, 1783,
            1677, 1673, 1682, 1676, 1680, 1781, 1707, 1706, 1673, 1720, 1776, 1665, 1673, 1706, 1680, 1722, 1769, 1665,
            1696, 1683, 1700, 1686, 1786, 1667, 1685, 1686, 1715, 1670, 1780, 1782, 1674, 1688, 1700, 1704, 1718, 1706,
            1668, 1697, 1791, 703, 751, 651, 655, 680, 690, 675, 668, 653, 655, 681, 654, 758, 750, 673, 687, 754, 688,
            695, 692, 663, 648, 740, 740, 905, 935, 1023, 995, 952, 1013, 927, 953, 1019, 927, 933, 1016, 949, 1022,
            1023, 923, 1020, 1017, 935, 948, 939, 900, 957, 948, 953, 952, 917, 1021, 909, 900, 1016, 957, 932, 935,
            948, 950, 924, 899, 909, 933, 907, 1023, 905, 1009, 985, 945, 1000, 1004, 982, 983, 971, 944, 962, 951, 962,
            1008, 1011, 952, 963, 997, 1002, 969, 1004, 975, 985, 987, 992, 984, 962, 987, 1007, 968, 949, 952, 976,
            1005, 998, 985, 947, 1010, 938, 1009, 960, 945, 944, 946, 1002, 956, 2519, 2522, 2521, 2541, 2468, 2527,
            2521, 2514, 2519, 2551, 2477, 2535, 2519, 2552, 2473, 2549, 2486, 2545, 2541, 2555, 2479, 2519, 2473, 2477,
            2540, 2515, 2537, 2469, 2526, 2507, 2522, 2501, 2509, 2520, 2486, 2518, 2543, 2556, 2477, 2501, 2501, 2482,
            2512, 2464, 1532, 1525, 1517, 1514, 1482, 1479, 1478, 1527, 1533, 1513, 1526, 1510, 1456, 1509, 1502, 1486,
            1492, 1527, 1532, 1459, 1524, 1507, 1465, 1465, 2099, 2104, 2060, 2054, 2095, 2083, 2141, 2082, 2063, 2130,
            2049, 2065, 2075, 2143, 2109, 2051, 2063, 2108, 2104, 2111, 2066, 2139, 2106, 2085, 2090, 2048, 2080, 2098,
            2095, 2089, 2080, 2061, 2061, 2130, 2143, 2057, 2081, 2053, 2056, 2086, 2081, 2110, 2082, 2134, 518, 544,
            515, 569, 536, 633, 514, 554, 575, 529, 548, 529, 518, 573, 611, 610, 608, 539, 612, 531, 608, 574, 633,
            618, 522, 520, 575, 561, 523, 535, 551, 520, 528, 528, 570, 520, 552, 548, 575, 542, 543, 512, 618, 623,
            449, 489, 501, 438, 487, 468, 434, 465, 506, 424, 428, 489, 468, 442, 434, 489, 455, 502, 466, 489, 473,
            461, 495, 489, 448, 481, 428, 505, 502, 492, 501, 473, 493, 482, 491, 436, 462, 443, 467, 433, 428, 424,
            470, 446, 2503, 2554, 2557, 2559, 2508, 2557, 2518, 2524, 2532, 2521, 2557, 2501, 2497, 2497, 2462, 2435,
            2555, 2512, 2555, 2500, 2522, 2532, 2440, 2440, 767, 732, 725, 684, 721, 742, 727, 684, 687, 687, 712, 760,
            730, 748, 748, 755, 717, 745, 685, 718, 760, 761, 675, 675, 542, 573, 564, 589, 560, 519, 566, 589, 590,
            590, 553, 537, 571, 525, 525, 530, 556, 520, 588, 559, 537, 536, 578, 578, 2587, 2616, 2609, 2632, 2613,
            2562, 2611, 2632, 2635, 2635, 2604, 2588, 2622, 2568, 2568, 2583, 2601, 2573, 2633, 2602, 2588, 2589, 2631,
            2631, 557, 561, 561, 545, 560, 553, 634, 623, 623, 547, 545, 562, 548, 623, 563, 552, 559, 567, 543, 560,
            563, 556, 547, 545, 562, 548, 639, 563, 562, 547, 543, 564, 569, 560, 549, 637, 553, 558, 564, 549, 562,
            558, 545, 556, 614, 563, 559, 565, 562, 547, 549, 637, 563, 552, 545, 562, 549, 547, 545, 562, 548, 614,
            566, 549, 562, 563, 553, 559, 558, 637, 625, 614, 565, 553, 558, 637, 1408, 1423, 1413, 1427, 1422, 1416,
            1413, 1487, 1416, 1423, 1429, 1412, 1423, 1429, 1487, 1408, 1410, 1429, 1416, 1422, 1423, 1487, 1463, 1448,
            1444, 1462, 1825, 1803, 1796, 1893, 1828, 1794, 1804, 1796, 1827, 1911, 1916, 1917, 1828, 1913, 1821, 1852,
            1835, 1849, 1848, 1816, 1807, 1821, 1833, 1823, 1825, 1912, 1914, 1855, 1834, 1855, 1824, 1849, 1814, 1834,
            1817, 1893, 1919, 1826, 1798, 1893, 1827, 1824, 1799, 1907, 1317, 1341, 1302, 1307, 1303, 1326, 1319, 1302,
            1336, 1313, 1282, 1304, 1330, 1315, 1305, 1315, 1317, 1348, 1356, 1342, 1305, 1283, 1353, 1353, 1983, 1948,
            1941, 2028, 1937, 1958, 1943, 2028, 2031, 2031, 1928, 1976, 1946, 1964, 1964, 1971, 1933, 1961, 2029, 1934,
            1976, 1977, 2019, 2019, 2944, 2979, 2986, 3027, 2990, 2969, 2984, 3027, 3024, 3024, 2999, 2951, 2981, 2963,
            2963, 2956, 2994, 2966, 3026, 2993, 2951, 2950, 3036, 3036, 2348, 2319, 2310, 2431, 2306, 2357, 2308, 2431,
            2428, 2428, 2331, 2347, 2313, 2367, 2367, 2336, 2334, 2362, 2430, 2333, 2347, 2346, 2416, 2416, 1891, 1919,
            1919, 1903, 1918, 1895, 1844, 1825, 1825, 1901, 1903, 1916, 1898, 1825, 1917, 1894, 1889, 1913, 1873, 1918,
            1917, 1890, 1901, 1903, 1916, 1898, 1841, 1917, 1916, 1901, 1873, 1914, 1911, 1918, 1899, 1843, 1895, 1888,
            1914, 1899, 1916, 1888, 1903, 1890, 1832, 1912, 1899, 1916, 1917, 1895, 1889, 1888, 1843, 1855, 1832, 1915,
            1895, 1888, 1843, 2947, 3014, 3012, 3031, 3009, 3066, 3025, 3036, 3029, 3008, 2968, 3010, 3031, 3018, 3024,
            3029, 2947, 3030, 3018, 3024, 3031, 3014, 3008, 2968, 3028, 3031, 3014, 3018, 3009, 3008, 2462, 2449, 2459,
            2445, 2448, 2454, 2459, 2513, 2454, 2449, 2443, 2458, 2449, 2443, 2513, 2462, 2460, 2443, 2454, 2448, 2449,
            2513, 2473, 2486, 2490, 2472, 2179, 2217, 2214, 2247, 2182, 2208, 2222, 2214, 2177, 2261, 2270, 2271, 2182,
            2267, 2239, 2206, 2185, 2203, 2202, 2234, 2221, 2239, 2187, 2237, 2179, 2266, 2264, 2205, 2184, 2205, 2178,
            2203, 2228, 2184, 2235, 2247, 2269, 2176, 2212, 2247, 2177, 2178, 2213, 2257, 448, 448, 412, 400, 461, 396,
            434, 434, 443, 406, 428, 435, 426, 394, 427, 433, 393, 405, 432, 440, 443, 414, 452, 452, 2967, 2996, 3005,
            3012, 3001, 2958, 3007, 3012, 3015, 3015, 2976, 2960, 2994, 2948, 2948, 2971, 2981, 2945, 3013, 2982, 2960,
            2961, 3019, 3019, 2212, 2183, 2190, 2295, 2186, 2237, 2188, 2295, 2292, 2292, 2195, 2211, 2177, 2231, 2231,
            2216, 2198, 2226, 2294, 2197, 2211, 2210, 2296, 2296, 877, 846, 839, 830, 835, 884, 837, 830, 829, 829, 858,
            874, 840, 894, 894, 865, 863, 891, 831, 860, 874, 875, 817, 817, 2360, 2340, 2340, 2338, 2341, 2356, 2415,
            2426, 2426, 2364, 2360, 2426, 2358, 2365, 2356, 2337, 2410, 2358, 2365, 2356, 2337, 2314, 2337, 2348, 2341,
            2352, 2408, 2338, 2341, 2356, 2419, 2336, 2364, 2363, 2408, 2841, 2889, 2906, 2893, 2892, 2902, 2896, 2897,
            2818, 2830, 2841, 2892, 2893, 2908, 2912, 2891, 2886, 2895, 2906, 2818, 2888, 2906, 2909, 280, 279, 285,
            267, 278, 272, 285, 343, 272, 279, 269, 284, 279, 269, 343, 280, 282, 269, 272, 278, 279, 343, 303, 304,
            316, 302, 2274, 2248, 2247, 2214, 2279, 2241, 2255, 2247, 2272, 2228, 2239, 2238, 2279, 2234, 2270, 2303,
            2280, 2298, 2299, 2267, 2252, 2270, 2282, 2268, 2274, 2235, 2233, 2300, 2281, 2300, 2275, 2298, 2261, 2281,
            2266, 2214, 2236, 2273, 2245, 2214, 2272, 2275, 2244, 2224, 847, 861, 852, 859, 857, 813, 840, 886, 875,
            887, 855, 882, 894, 892, 844, 855, 862, 814, 3171, 3179, 3199, 3187, 1040, 1037, 1095, 1029, 1103, 1039,
            1029, 1148, 1175, 1174, 1156, 1263, 1274, 1419, 1423, 1433, 2482, 2486, 2464, 2524, 2480, 2481, 2480, 2524,
            2467, 2488, 2480, 2464, 2502, 2467, 2450, 2455, 2455, 2458, 2461, 2452, 269, 358, 374, 382, 362, 377, 278,
            356, 370, 268, 355, 375, 355, 374, 318, 274, 2273, 2272, 2290, 2201, 2188, 15173, 14571, 13158, 833, 14811,
            2536, 2538, 2555, 700, 666, 652, 667, 708, 680, 654, 652, 647, 669, 1320, 1290, 1311, 1292, 1289, 1289,
            1284, 1354, 1360, 1355, 1365, 1349, 1357, 1292, 1333, 1293, 1290, 1291, 1280, 1374, 1349, 1328, 1374, 1349,
            1318, 1333, 1328, 1349, 1292, 1333, 1293, 1290, 1291, 1280, 1349, 1322, 1334, 1349, 1361, 1338, 1365, 1349,
            1289, 1292, 1294, 1280, 1349, 1320, 1284, 1286, 1349, 1322, 1334, 1349, 1341, 1374, 1349, 1280, 1291, 1352,
            1296, 1302, 1356, 1349, 1316, 1301, 1301, 1289, 1280, 1330, 1280, 1287, 1326, 1292, 1297, 1354, 1360, 1366,
            1367, 1355, 1372, 1349, 1357, 1326, 1325, 1329, 1320, 1321, 1353, 1349, 1289, 1292, 1294, 1280, 1349, 1314,
            1280, 1286, 1294, 1290, 1356, 1349, 1331, 1280, 1303, 1302, 1292, 1290, 1291, 1354, 1361, 1355, 1365, 1355,
            1360, 1349, 1320, 1290, 1287, 1292, 1289, 1280, 1354, 1373, 1316, 1367, 1372, 1366, 1349, 1334, 1284, 1283,
            1284, 1303, 1292, 1354, 1363, 1360, 1366, 1364, 1355, 1367, 1367, 1355, 1362, 1513, 1512, 1530, 1425, 1412,
            2490, 2471, 2450, 2513, 2487, 2489, 2490, 2487, 2475, 2456, 2457, 2513, 2438, 2511, 2513, 2467, 2451, 2442,
            2444, 2515, 2512, 2465, 2525, 2525, 1739, 1781, 1742, 1737, 1745, 1743, 1736, 1729, 2963, 2968, 2978, 2954,
            2944, 2959, 2958, 2958, 2947, 2956, 2974, 2976, 3003, 2958, 3061, 2997, 3053, 3057, 2952, 2968, 3005, 2955,
            3047, 3047, 419, 394, 423, 392, 415, 391, 447, 388, 405, 479, 431, 417, 430, 427, 411, 478, 386, 443, 386,
            427, 399, 394, 464, 464, 2417, 2386, 2395, 2338, 2399, 2408, 2393, 2338, 2337, 2337, 2374, 2422, 2388, 2402,
            2402, 2429, 2371, 2407, 2339, 2368, 2422, 2423, 2349, 2349, 3042, 3009, 3016, 2993, 3020, 3067, 3018, 2993,
            2994, 2994, 3029, 3045, 3015, 3057, 3057, 3054, 3024, 3060, 2992, 3027, 3045, 3044, 3006, 3006, 554, 551,
            559, 546, 545, 553, 536, 555, 572, 1549, 1587, 1544, 1551, 1559, 1545, 1550, 1543, 3019, 3031, 3011, 3045,
            3004, 3043, 3036, 3055, 3036, 3014, 2998, 3020, 3037, 3038, 3063, 3012, 3010, 3047, 3016, 3013, 2998, 3023,
            2995, 2995, 2150, 2117, 2124, 2101, 2120, 2175, 2126, 2101, 2102, 2102, 2129, 2145, 2115, 2165, 2165, 2154,
            2132, 2160, 2100, 2135, 2145, 2144, 2106, 2106, 2482, 2449, 2456, 2529, 2460, 2475, 2458, 2529, 2530, 2530,
            2437, 2485, 2455, 2465, 2465, 2494, 2432, 2468, 2528, 2435, 2485, 2484, 2542, 2542, 2805, 2774, 2783, 2726,
            2779, 2796, 2781, 2726, 2725, 2725, 2754, 2802, 2768, 2790, 2790, 2809, 2759, 2787, 2727, 2756, 2802, 2803,
            2729, 2729, 1339, 1313, 1334, 1333, 1390, 1234, 1245, 1239, 1217, 1244, 1242, 1239, 1181, 1242, 1245, 1223,
            1238, 1245, 1223, 1181, 1234, 1232, 1223, 1242, 1244, 1245, 1181, 1253, 1274, 1270, 1252, 1534, 1506, 1112,
            1099, 1029, 1114, 2528, 2499, 2506, 2483, 2510, 2553, 2504, 2483, 2480, 2480, 2519, 2535, 2501, 2547, 2547,
            2540, 2514, 2550, 2482, 2513, 2535, 2534, 2492, 2492, 1078, 1078, 2214, 2214, 1413, 1432, 1453, 1518, 1416,
            1414, 1413, 1416, 1428, 1447, 1446, 1518, 1465, 1520, 1518, 1436, 1452, 1461, 1459, 1516, 1519, 1438, 1506,
            1506, 2665, 2647, 2668, 2667, 2675, 2669, 2666, 2659, 1072, 1083, 1025, 1065, 1059, 1068, 1069, 1069, 1056,
            1071, 1085, 1027, 1048, 1069, 1110, 1046, 1102, 1106, 1067, 1083, 1054, 1064, 1092, 1092, 3326, 3287, 3322,
            3285, 3266, 3290, 3298, 3289, 3272, 3202, 3314, 3324, 3315, 3318, 3270, 3203, 3295, 3302, 3295, 3318, 3282,
            3287, 3213, 3213, 3113, 3082, 3075, 3194, 3079, 3120, 3073, 3194, 3193, 3193, 3102, 3118, 3084, 3130, 3130,
            3109, 3099, 3135, 3195, 3096, 3118, 3119, 3189, 3189, 623, 588, 581, 572, 577, 630, 583, 572, 575, 575, 600,
            616, 586, 636, 636, 611, 605, 633, 573, 606, 616, 617, 563, 563, 3187, 3198, 3190, 3195, 3192, 3184, 3137,
            3186, 3173, 3320, 3270, 3325, 3322, 3298, 3324, 3323, 3314, 836, 856, 844, 874, 819, 876, 851, 864, 851,
            841, 825, 835, 850, 849, 888, 843, 845, 872, 839, 842, 825, 832, 828, 828, 932, 903, 910, 1015, 906, 957,
            908, 1015, 1012, 1012, 915, 931, 897, 951, 951, 936, 918, 946, 1014, 917, 931, 930, 1016, 1016, 2108, 2079,
            2070, 2159, 2066, 2085, 2068, 2159, 2156, 2156, 2059, 2107, 2073, 2095, 2095, 2096, 2062, 2090, 2158, 2061,
            2107, 2106, 2144, 2144, 2136, 2171, 2162, 2059, 2166, 2113, 2160, 2059, 2056, 2056, 2159, 2143, 2173, 2123,
            2123, 2132, 2154, 2126, 2058, 2153, 2143, 2142, 2052, 2052, 741, 767, 744, 747, 688, 2025, 2022, 2028, 2042,
            2023, 2017, 2028, 1958, 2017, 2022, 2044, 2029, 2022, 2044, 1958, 2025, 2027, 2044, 2017, 2023, 2022, 1958,
            2014, 1985, 1997, 2015, 1791, 1763, 949, 934, 1000, 951, 866, 833, 840, 817, 844, 891, 842, 817, 818, 818,
            853, 869, 839, 881, 881, 878, 848, 884, 816, 851, 869, 868, 830, 830, 1108, 1108, 1444, 1444, 1952, 1981,
            1928, 1995, 1965, 1955, 1952, 1965, 1969, 1922, 1923, 1995, 1948, 2005, 1995, 1977, 1929, 1936, 1942, 1993,
            1994, 1979, 1991, 1991, 2582, 2600, 2579, 2580, 2572, 2578, 2581, 2588, 2916, 2927, 2901, 2941, 2935, 2936,
            2937, 2937, 2932, 2939, 2921, 2903, 2892, 2937, 2818, 2882, 2842, 2822, 2943, 2927, 2890, 2940, 2832, 2832,
            2530, 2507, 2534, 2505, 2526, 2502, 2558, 2501, 2516, 2462, 2542, 2528, 2543, 2538, 2522, 2463, 2499, 2554,
            2499, 2538, 2510, 2507, 2449, 2449, 2362, 2329, 2320, 2409, 2324, 2339, 2322, 2409, 2410, 2410, 2317, 2365,
            2335, 2345, 2345, 2358, 2312, 2348, 2408, 2315, 2365, 2364, 2406, 2406, 1662, 1629, 1620, 1581, 1616, 1639,
            1622, 1581, 1582, 1582, 1609, 1657, 1627, 1645, 1645, 1650, 1612, 1640, 1580, 1615, 1657, 1656, 1570, 1570,
            3088, 3101, 3093, 3096, 3099, 3091, 3106, 3089, 3078, 1397, 1355, 1392, 1399, 1391, 1393, 1398, 1407, 1102,
            1106, 1094, 1120, 1081, 1126, 1113, 1130, 1113, 1091, 1075, 1097, 1112, 1115, 1138, 1089, 1095, 1122, 1101,
            1088, 1075, 1098, 1078, 1078, 1801, 1834, 1827, 1882, 1831, 1808, 1825, 1882, 1881, 1881, 1854, 1806, 1836,
            1818, 1818, 1797, 1851, 1823, 1883, 1848, 1806, 1807, 1877, 1877, 1111, 1140, 1149, 1028, 1145, 1102, 1151,
            1028, 1031, 1031, 1120, 1104, 1138, 1092, 1092, 1115, 1125, 1089, 1029, 1126, 1104, 1105, 1035, 1035, 1130,
            1097, 1088, 1081, 1092, 1139, 1090, 1081, 1082, 1082, 1117, 1133, 1103, 1145, 1145, 1126, 1112, 1148, 1080,
            1115, 1133, 1132, 1078, 1078, 963, 985, 974, 973, 918, 534, 537, 531, 517, 536, 542, 531, 601, 542, 537,
            515, 530, 537, 515, 601, 534, 532, 515, 542, 536, 537, 601, 545, 574, 562, 544, 484, 504, 1852, 1839, 1889,
            1854, 2293, 2262, 2271, 2214, 2267, 2284, 2269, 2214, 2213, 2213, 2242, 2290, 2256, 2278, 2278, 2297, 2247,
            2275, 2215, 2244, 2290, 2291, 2217, 2217, 1366, 1366, 3252, 3252, 22280, 22548, 1152, 1192, 1188, 1222,
            1213, 1161, 1220, 1175, 1188, 1178, 1224, 1218, 1214, 1160, 1207, 1193, 1181, 1219, 1190, 1191, 1218, 1159,
            1229, 1229, 21869, 20699, 22298, 21078, 23731, 22866, 997, 987, 992, 999, 1023, 993, 998, 1007, 603, 631,
            602, 595, 580, 578, 597, 620, 593, 588, 596, 605, 622, 593, 605, 591, 772, 804, 780, 794, 794, 776, 782,
            780, 831, 768, 780, 798, 1411, 1411, 1451, 1411, 1432, 1410, 1442, 1464, 1462, 1415, 1416, 1468, 1433, 1446,
            1440, 1463, 1461, 1414, 1432, 1419, 1470, 1413, 1487, 1487, 1082, 1031, 1145, 1144, 1070, 1052, 1124, 1050,
            1082, 1032, 1027, 1046, 1087, 1030, 1086, 1027, 1034, 1084, 1033, 1035, 1120, 1064, 1138, 1138, 696, 645,
            648, 681, 663, 692, 691, 716, 718, 694, 680, 718, 684, 693, 702, 686, 666, 683, 679, 712, 685, 650, 704,
            704, 2991, 2987, 2946, 2979, 2969, 3071, 2971, 2965, 2948, 2986, 2944, 2987, 2948, 2973, 2983, 3060, 3000,
            2957, 3070, 2959, 2998, 2973, 3057, 3057, 1184, 1193, 1184, 1163, 1164, 1164, 1186, 1196, 1205, 1245, 1232,
            1153, 1203, 1236, 1193, 1212, 1180, 1205, 1190, 1194, 1161, 1205, 1241, 1241, 23772, 22503, 23379, 25869};
    /**
     * Set by each show or showAlways call from the URL prefix. onProgressUpdate shows error
     * dialogs only while it is true. Because it is static, the latest call decides for every task
     * that is still running.
     */
    private static boolean showErrors = false;

    // show() で使い回すインスタンス。
    private static NoticeTask instance;

    static {
        // show executes this one shared instance. An AsyncTask can be executed only once, so a
        // second show call makes execute throw IllegalStateException, which show's catch swallows.
        // As a result show fetches at most once per class load, while showAlways creates a new
        // task on every call.
        instance = new NoticeTask();
        // Writes a debug log line the first time the class is loaded. Both its tag and its message
        // come from the first four table entries.
        Log.d(ShortStringDecoder.decode(shortTable, 0, 1, 1835), StringDecoder.decode(shortTable, 1, 3, 494));
    }

    /**
     * Fetches and shows a notice at most once per class load (see instance). The activity and
     * preferences are stored first because the background work and the dialog code read them only
     * from the static fields.
     */
    public static final void show(Activity activity, String noticeUrl) {
        currentActivity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Base64で符号化されたURLであれば、復号したものを使う。
        try {
            // Treats noticeUrl as Base64 text and decodes it with charsets named by table strings.
            // If noticeUrl is not valid Base64, Base64.decode throws; a null URL throws as well.
            // The empty catch then leaves noticeUrl exactly as given.
            String urlCode = new String(Base64.decode(
                    noticeUrl.getBytes(XorStringCodec.decode(shortTable, 4, 5, 2333)),
                    Base64.DEFAULT),
                    ShortStringDecoder.decode(shortTable, 9, 5, 757));
            // The decoded text replaces the URL only when it contains a marker from the table. A
            // plain URL that decodes without error but lacks the marker therefore stays as it is.
            if (urlCode.contains(StringDecoder.decode(shortTable, 14, 3, 2213))) {
                noticeUrl = urlCode;
            }
        } catch (Exception eb) {
        }
        // Everything from here on, execute included, sits in one catch that discards any
        // exception. A null URL, a missing class or an already executed instance therefore just
        // shows nothing.
        try {
            // A URL starting with a two-entry table prefix turns error dialogs on; any other URL
            // turns them off. This happens even when the execute below later fails.
            if (noticeUrl.startsWith(ShortStringDecoder.decode(shortTable, 17, 2, 2612))) {
                // Switching this on makes later failures in every running task appear as
                // stack-trace dialogs.
                showErrors = true;
            } else {
                showErrors = false;
            }

            // 指定のクラスが無い場合は実行しない。
            Class.forName(XorStringCodec.decode(shortTable, 19, 20, 2216));
            // Runs only if Class.forName just above found the named class; otherwise
            // ClassNotFoundException skips this. Every occurrence of one table substring in the
            // URL is replaced with another before the URL becomes the single argument that
            // doInBackground reads.
            instance.execute(new String[]{noticeUrl.replace(StringCodec.decode(shortTable, 39, 5, 505),
                    StringDecoder.decode(shortTable, 44, 4, 3148))});
        } catch (Exception e) { }
    }
    /**
     * Same steps as show, with its own table offsets, but a fresh NoticeTask is built each time,
     * so the notice can be fetched on every call. Each call still overwrites the shared activity,
     * preferences and showErrors.
     */
    public static final void showAlways(Activity activity, String noticeUrl) {
        currentActivity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Base64で符号化されたURLであれば、復号したものを使う。
        try {
            // Same Base64 unwrapping as in show. Invalid input or a null URL is caught and leaves
            // the URL unchanged.
            String urlCode = new String(Base64.decode(
                    noticeUrl.getBytes(XorStringCodec.decode(shortTable, 48, 5, 2189)),
                    Base64.DEFAULT),
                    ShortStringDecoder.decode(shortTable, 53, 5, 871));
            // Only decoded text containing this table marker replaces the URL.
            if (urlCode.contains(XorStringCodec.decode(shortTable, 58, 3, 1725))) {
                noticeUrl = urlCode;
            }
        } catch (Exception eb) {
        }
        try {
            // A URL with this two-entry prefix enables error dialogs for all running tasks; any
            // other URL disables them.
            if (noticeUrl.startsWith(StringDecoder.decode(shortTable, 61, 2, 1385))) {
                showErrors = true;
            } else {
                showErrors = false;
            }

            // 指定のクラスが無い場合は実行しない。
            Class.forName(ShortStringDecoder.decode(shortTable, 63, 20, 791));
            // A new instance is needed for each call, since an AsyncTask cannot be executed twice.
            NoticeTask task = new NoticeTask();
            // The URL is rewritten by one replace before it is passed as the only element of the
            // argument array.
            task.execute(new String[]{noticeUrl.replace(StringDecoder.decode(shortTable, 83, 5, 1641),
                    ShortStringDecoder.decode(shortTable, 88, 4, 1494))});
        } catch (Exception e) { }
    }


    /***** ************************************************************************/
    // バックグラウンドでお知らせを取得し、各項目を取り出します。
    @Override
    public Object doInBackground(Object[] urlString) {
        // Returns a filled NoticeResult or null. For every failure the cause is first handed to
        // publishProgress and then null is returned, so onPostExecute needs only a null check.
        NoticeResult result;
        // Only the first element is used; show and showAlways always pass a one-element String
        // array.
        String url = ((String[]) urlString)[0];
        // The URL must be non-blank and contain a table marker. Otherwise the outer else branch
        // reports a decrypted message followed by the URL itself.
        if (url != null && !url.trim().isEmpty() &&
                url.contains(XorStringCodec.decode(shortTable, 92, 3, 3181))) {
            String httpText;
            try {
                // Network and stream exceptions land in the catch and end the task with null. A
                // response other than 200 does not throw; it returns an empty string that falls
                // into the blank-text branch below.
                httpText = fetchUrl(url);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
                return null;
            }
            // Blank text means either an empty body after decryption or the empty string fetchUrl
            // returns for non-200 responses.
            if (httpText != null && !httpText.trim().isEmpty()) {
                try {
                    // Both decrypted markers must appear somewhere in the text. If either is
                    // missing, a decrypted error message is thrown and reported by the catch
                    // below.
                    if (!httpText.contains(decryptString(StringCodec.decode(shortTable, 203, 44, 1316)))
                            || !httpText.contains(decryptString(StringDecoder.decode(shortTable, 247, 44, 2092)))) {
                        throw new Exception(decryptString(XorStringCodec.decode(shortTable, 291, 64, 1383)));
                    }
                    // noticeBody, noticeVersion, storedVersion and the three link fields are
                    // static on NoticeResult, so this task overwrites whatever an earlier task
                    // stored there. The remaining values are fields of this result object.
                    result = new NoticeResult();
                    // The body is located from the end. endIndex is the last occurrence of the end
                    // marker, and startIndex is the last start marker at or before it. If the end
                    // marker is missing, endIndex is -1 and lastIndexOf with -1 also returns -1,
                    // which leads to the exception below.
                    int endIndex = httpText.lastIndexOf(decryptString(XorStringCodec.decode(shortTable, 355, 44, 1504)));
                    int startIndex = httpText.lastIndexOf(decryptString(XorStringCodec.decode(shortTable, 399, 44, 1735)), endIndex);
                    if (startIndex == -1) {
                        // A missing start marker ends parsing here, and the exception text comes
                        // from the table.
                        throw new Exception(ShortStringDecoder.decode(shortTable, 443, 8, 2633));
                    }
                    // substring begins at startIndex, so the body keeps the start marker and drops
                    // the end marker; with the markers at 40 and 900 it holds characters 40 to
                    // 899. Eight replace calls then run in order, each swapping one table
                    // substring for another. Order matters because each replacement sees text
                    // produced by the earlier ones.
                    NoticeResult.noticeBody = httpText.substring(startIndex, endIndex).
                         replace(StringDecoder.decode(shortTable, 451, 2, 2308), StringCodec.decode(shortTable, 453, 1, 622)).
                         replace(XorStringCodec.decode(shortTable, 454, 4, 1270), StringCodec.decode(shortTable, 458, 1, 442)).
                         replace(ShortStringDecoder.decode(shortTable, 459, 4, 1505), StringDecoder.decode(shortTable, 463, 1, 3263)).
                         replace(StringCodec.decode(shortTable, 464, 7, 2172), ShortStringDecoder.decode(shortTable, 471, 4, 2031)).
                         replace(ShortStringDecoder.decode(shortTable, 475, 6, 2831), StringDecoder.decode(shortTable, 481, 1, 2571)).
                         replace(ShortStringDecoder.decode(shortTable, 482, 11, 1609), ShortStringDecoder.decode(shortTable, 493, 7, 598)).
                         replace(ShortStringDecoder.decode(shortTable, 500, 11, 3167), XorStringCodec.decode(shortTable, 511, 4, 2056)).
                         replace(ShortStringDecoder.decode(shortTable, 515, 7, 872), StringCodec.decode(shortTable, 522, 4, 2146));
                    // Each value is cut out of noticeBody by extractSection, using a section id
                    // that decryptString produces. A missing or unterminated section gives an
                    // empty string after its exception is reported, so no field assigned here is
                    // ever null.
                    result.displayFlag = extractSection(decryptString(StringDecoder.decode(shortTable, 526, 24, 2204)));
                    result.dismissMode = extractSection(decryptString(StringDecoder.decode(shortTable, 550, 24, 3173)));
                    NoticeResult.noticeVersion = extractSection(decryptString(StringCodec.decode(shortTable, 574, 24, 638)));
                    // If no version has been saved yet, the installed app's versionName is the
                    // default stored version. A notice whose version equals the installed
                    // versionName is then already treated as seen.
                    String def = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
                    // versionName can be null in PackageInfo, so it is replaced with an empty
                    // string to give getString a non-null default.
                    if (def == null || def.isEmpty()) { def = ""; }
                    // Read on the background thread through the static prefs. onClick writes
                    // noticeVersion back into these same preferences after the version-recording
                    // commands, and that write is what later makes the equality test in
                    // onPostExecute pass.
                    NoticeResult.storedVersion = prefs.getString(XorStringCodec.decode(shortTable, 598, 9, 1173), def);
                    // keepOpen is only compared later in onPostExecute, and only when it matches
                    // does the dialog's superclass field get set to false.
                    result.keepOpen = extractSection(decryptString(XorStringCodec.decode(shortTable, 607, 24, 2951)));
                    result.cancelable = extractSection(decryptString(XorStringCodec.decode(shortTable, 631, 44, 2633)));
                    result.style = extractSection(decryptString(ShortStringDecoder.decode(shortTable, 675, 24, 770)));
                    result.dimmed = extractSection(decryptString(StringDecoder.decode(shortTable, 699, 44, 784)));
                    result.title = extractSection(decryptString(StringCodec.decode(shortTable, 743, 24, 1008)));
                    result.titleColor = extractSection(decryptString(ShortStringDecoder.decode(shortTable, 767, 24, 2812)));
                    result.message = extractSection(decryptString(StringDecoder.decode(shortTable, 791, 24, 2832)));
                    result.messageColor = extractSection(decryptString(ShortStringDecoder.decode(shortTable, 815, 24, 2714)));
                    result.positiveEnabled = extractSection(decryptString(StringDecoder.decode(shortTable, 839, 24, 1520)));
                    result.positiveText = extractSection(decryptString(StringDecoder.decode(shortTable, 863, 44, 1910)));
                    result.positiveColor = extractSection(decryptString(StringCodec.decode(shortTable, 907, 44, 3183)));
                    // The three link fields are static and trimmed only when onClick reads them,
                    // so surrounding whitespace in the notice is harmless.
                    NoticeResult.positiveLink = extractSection(decryptString(XorStringCodec.decode(shortTable, 951, 44, 1730)));
                    result.negativeEnabled = extractSection(decryptString(StringDecoder.decode(shortTable, 995, 24, 729)));
                    result.negativeText = extractSection(decryptString(StringDecoder.decode(shortTable, 1019, 44, 972)));
                    result.negativeColor = extractSection(decryptString(StringDecoder.decode(shortTable, 1063, 44, 897)));
                    NoticeResult.negativeLink = extractSection(decryptString(XorStringCodec.decode(shortTable, 1107, 44, 2461)));
                    result.neutralEnabled = extractSection(decryptString(ShortStringDecoder.decode(shortTable, 1151, 24, 1412)));
                    result.neutralText = extractSection(decryptString(XorStringCodec.decode(shortTable, 1175, 44, 2155)));
                    result.neutralColor = extractSection(decryptString(StringCodec.decode(shortTable, 1219, 44, 594)));
                    NoticeResult.neutralLink = extractSection(decryptString(StringDecoder.decode(shortTable, 1263, 44, 387)));
                } catch (Exception e) {
                    // Any exception thrown while parsing discards the whole result. Static
                    // NoticeResult fields assigned before the failure keep their new values.
                    publishProgress(new Exception[]{e});
                    result = null;
                }
            } else {
                // Reports blank fetched text with a decrypted message. No exception was thrown
                // here, so one is created only so that it can travel through publishProgress.
                publishProgress(new Exception[]{new Exception(decryptString(StringCodec.decode(shortTable, 139, 64, 2273)))});
                result = null;
            }
        } else {
            // The reported message is the decrypted text with the rejected URL appended. When the
            // URL is null, string concatenation writes the word null in its place.
            String notice = decryptString(XorStringCodec.decode(shortTable, 95, 44, 3138));
            publishProgress(new Exception[]{new Exception(notice + url)});
            result = null;
        }

        return result;
    }

    /***** ************************************************************************/
    // 前処理。
    @Override
    public void onPreExecute() {
        // Only defers to AsyncTask, since nothing has to happen on the main thread before the
        // fetch starts.
        super.onPreExecute();
    }

    /***** ************************************************************************/

    // 暗号化された文字列を復号します。復号できない場合は元の文字列を返します。
    private static String decryptString(String encrypted) {
        // Returns the decrypted text, or the input unchanged when anything fails: bad Base64, a
        // wrong key, padding errors or a missing algorithm. Callers therefore get a usable string
        // either way and cannot tell whether decryption took place.
        byte[] result = null;
        try {
            // The password and salt both come from the table, with 5 iterations and a 256-bit key
            // length. The key is derived again on every call, including calls made on the main
            // thread from onPostExecute, onProgressUpdate, onClick and handleLink.
            PBEKeySpec pbeKeySpec = new PBEKeySpec(
                StringCodec.decode(shortTable, 2046, 4, 3090).toCharArray(),
                StringDecoder.decode(shortTable, 2050, 8, 1076).getBytes(XorStringCodec.decode(shortTable, 2058, 5, 1218)), 5, 256);
            // The derived bytes are wrapped as a key whose algorithm name comes from three table
            // entries.
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                SecretKeyFactory.getInstance(XorStringCodec.decode(shortTable, 2028, 18, 799))
                        .generateSecret(pbeKeySpec).getEncoded(), StringCodec.decode(shortTable, 2063, 3, 1482));
            // The cipher transformation comes from twenty table entries.
            Cipher ci = Cipher.getInstance(StringCodec.decode(shortTable, 2066, 20, 2547));
            // The IV is built from the bytes of a fixed table string, so the same input always
            // decrypts to the same output.
            IvParameterSpec ivParams = new IvParameterSpec(StringCodec.decode(shortTable, 2086, 16, 331)
                    .getBytes(XorStringCodec.decode(shortTable, 2102, 5, 2228)));
            ci.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParams);
            // The input is Base64-decoded first; text that is not Base64 throws here and is
            // returned as it was.
            result = ci.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        }catch(Exception e){
        }
        // new String uses the platform default charset. On failure the original argument, never
        // null, comes back unless the argument itself was null.
        return result != null ? new String(result) : encrypted;
    }

    /***** ************************************************************************/

    // 通信処理を行う本体です。取得した内容を復号して返します。
    // 第一引数が取得先のURLとなります。
    private static String fetchUrl(String url) throws Exception {
        // Stays empty unless the server answers 200, so every other status returns an empty string
        // instead of throwing.
        String result = "";
        // URL周りの初期設定です。TimeOutやリダイレクト禁止を設定しています。
        URL turl = new URL(url);
        // The cast holds for http and https URLs. Any other scheme makes the cast throw
        // ClassCastException, which doInBackground reports.
        HttpURLConnection connection= (HttpURLConnection)turl.openConnection();
        // The request method name comes from three table entries.
        connection.setRequestMethod(
                StringCodec.decode(shortTable, 2112, 3, 2479));
        connection.setUseCaches(false);  // キャッシュ利用しない
        // Read and connect timeouts are both 20000 ms. A stalled server therefore fails after
        // about 20 seconds for the connection, and again for each blocking read, surfacing as an
        // exception in doInBackground.
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        // Redirects are not followed, so a 3xx answer fails the 200 test and yields an empty
        // string.
        connection.setInstanceFollowRedirects(false);
        // Sets one request header whose name and value both come from the table; the value uses
        // 145 entries.
        connection.setRequestProperty(
                ShortStringDecoder.decode(shortTable, 2115, 10, 745),
                StringCodec.decode(
                        shortTable, 2125, 145, 1381));
        // The finally block disconnects whether the request succeeds, returns empty or throws.
        try {
            // getResponseCode sends the request. An IOException from it passes on to
            // doInBackground after the finally block runs.
            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK){
                // 取得したデータを１行ずつStringBufferに格納します。
                InputStream in=connection.getInputStream();
                // The response is decoded with a charset named by a table string.
                BufferedReader reader= new BufferedReader(new InputStreamReader(in, StringDecoder.decode(shortTable, 2270, 5, 1468)));
                // Lines are collected into this buffer, with no separator added between them.
                StringBuffer buf = new StringBuffer();
                String line;
                // readLine drops line terminators and none are added back, so a three-line body
                // arrives as one joined string. Neither the AES helpers nor the markers can rely
                // on line breaks.
                while ((line=reader.readLine()) != null) {
                    buf.append(line);
                }
                // The joined text goes through AES.getContent first and then AES.decryptData. This
                // returned text is what doInBackground searches for its markers.
                result = AES.decryptData(
                        AES.getContent(
                                buf.toString()));
            }
            return result;
        } finally {
            // Releases the connection on every path, including the early return of an empty
            // string.
            connection.disconnect();
        }
    }

    /**
     * Returns the activity stored by the latest show or showAlways call, or null before the first
     * call.
     */
    public static Activity getActivity() {
        return currentActivity;
    }

    /*** 値抽出 ***/
    // 開始文字列と終了文字列の間に存在する値を抽出します。
    private final String extractSection(String id) {
        // Returns the text between an opening tag (a table prefix, then id, then a table suffix)
        // and a closing tag built the same way from different table entries. Example: with a
        // 5-character id and a one-entry prefix and suffix, startId has 7 characters; found at
        // index 100, the value starts at index 107 and runs up to the closing tag.
        String result = "";
        // A null or blank id returns the empty string without searching.
        if (id != null && !id.trim().isEmpty()) {
            try {
                // The opening tag uses one table entry on each side of the id. The closing tag
                // below uses two entries before the id and one after it.
                String startId = StringCodec.decode(shortTable, 2107, 1, 2893) +
                        id + StringDecoder.decode(shortTable, 2108, 1, 2274);
                String endId = StringDecoder.decode(shortTable, 2109, 2, 878) +
                        id + ShortStringDecoder.decode(shortTable, 2111, 1, 2514);
                // Searches the static noticeBody, so doInBackground must assign the body before
                // its first extractSection call.
                int s0 = NoticeResult.noticeBody.indexOf(startId);
                // The end index is the first closing tag anywhere in the body. If the closing tag
                // is absent, indexOf returns -1, substring throws and the catch reports it,
                // leaving the empty string.
                result = NoticeResult.noticeBody.substring(s0 + startId.length(), NoticeResult.noticeBody.indexOf(endId));
            } catch (Exception e) {
                // This runs on the background thread, so the exception is queued for
                // onProgressUpdate on the main thread while parsing goes on with an empty value.
                publishProgress(new Exception[]{e});
            }
        }
        // Always non-null: either the extracted text or the initial empty string.
        return result;
    }

    /***** ************************************************************************/

    // 非同期処理が終わった後の処理。
    @Override
    public void onPostExecute(Object o) {
        // Runs on the main thread with the value doInBackground returned, which is null after any
        // reported failure.
        NoticeResult nresult = (NoticeResult)o;
        super.onPostExecute(nresult);
        // Nothing is shown on an activity that is finishing or destroyed. The check reads the
        // shared currentActivity, which a later entry-point call may already have replaced.
        if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        /* 表示条件を満たさない場合は処理しない */
        if (nresult == null || nresult.displayFlag.equals(StringDecoder.decode(shortTable, 3193, 1, 1659)) ||
                 (nresult.dismissMode.startsWith(StringDecoder.decode(shortTable, 3194, 1, 1812)) &&
                  NoticeResult.noticeVersion.equals(NoticeResult.storedVersion))) {
            // Stops when there is no result, when displayFlag equals a one-entry table value, or
            // when dismissMode starts with another table character and the notice version equals
            // the stored one. Because the null test comes first, the equals calls after it never
            // run on a null result.
            return;
        }
        /* ダイアログを作る */
        AlertDialog.Builder alertDlg = null;
        // Decrypted style names select a numeric theme argument from 5 down to 1. The first,
        // second and fifth tests are case-sensitive, the third and fourth ignore case, and an
        // empty or unknown style uses the default builder.
        if (nresult.style.equals(decryptString(ShortStringDecoder.decode(shortTable, 3195, 24, 1264)))) {
            alertDlg = new AlertDialog.Builder(currentActivity, 5);
        } else if (nresult.style.equals(decryptString(StringDecoder.decode(shortTable, 3261, 24, 1522)))) {
            alertDlg = new AlertDialog.Builder(currentActivity, 4);
        } else if (nresult.style.equalsIgnoreCase(decryptString(ShortStringDecoder.decode(shortTable, 3285, 24, 1103)))) {
            alertDlg = new AlertDialog.Builder(currentActivity, 3);
        } else if (nresult.style.equalsIgnoreCase(decryptString(StringDecoder.decode(shortTable, 3309, 24, 765)))) {
            alertDlg = new AlertDialog.Builder(currentActivity, 2);
        } else if (nresult.style.equals(decryptString(StringDecoder.decode(shortTable, 3333, 24, 3020)))) {
            alertDlg = new AlertDialog.Builder(currentActivity, 1);
        } else {
            alertDlg = new AlertDialog.Builder(currentActivity);
        }
        // Title and message are parsed as HTML, so markup in the notice is rendered rather than
        // shown literally; an empty section gives an empty title or message.
        alertDlg.setTitle(Html.fromHtml(nresult.title))
                .setMessage(Html.fromHtml(nresult.message));

        // Each button is added unless its enabled field equals one specific table character. An
        // empty enabled field from a missing section still adds the button, with empty text if its
        // text section is missing too. Every button uses this task as its listener, so onClick
        // handles all three.
        if (!nresult.positiveEnabled.equals(StringCodec.decode(shortTable, 3219, 1, 1054))) {
            alertDlg.setPositiveButton(nresult.positiveText, this);
        }
        if (!nresult.negativeEnabled.equals(ShortStringDecoder.decode(shortTable, 3220, 1, 424))) {
            alertDlg.setNegativeButton(nresult.negativeText, this);
        }
        if (!nresult.neutralEnabled.equals(XorStringCodec.decode(shortTable, 3221, 1, 1641))) {
            alertDlg.setNeutralButton(nresult.neutralText, this);
        }
        // create builds the dialog without showing it, so the window settings below are applied
        // before it appears.
        AlertDialog dialog = alertDlg.create();
        // A matching value turns off only closing by an outside touch; setCancelable is never
        // called, so other ways of cancelling stay as they were.
        if (nresult.cancelable.equals(StringCodec.decode(shortTable, 3222, 1, 805))) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // A matching value sets the window's dim amount to zero, so the screen behind the dialog
        // is not darkened.
        if (nresult.dimmed.equals(XorStringCodec.decode(shortTable, 3223, 1, 947))) {
            dialog.getWindow().setDimAmount(0.0f);
        }
        // Shown before the field and colour changes below, because the dialog's content and
        // buttons are created when it is first shown and the code below looks them up.
        dialog.show();
        // When keepOpen matches, a boolean field of the dialog's superclass, named by a table
        // string, is set to false after showing. Several button commands later set a superclass
        // field back to true. Reflection failures are reported rather than thrown.
        if (nresult.keepOpen.equals(StringDecoder.decode(shortTable, 3224, 1, 1618))) {
            try {
                Field f = dialog.getClass().getSuperclass().getDeclaredField(
                        StringCodec.decode(shortTable, 3225, 8, 904));
                f.setAccessible(true);
                f.set(dialog, Boolean.FALSE);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }
        /* タイトルとメッセージの文字色を設定する */
        try {
            // Reads a declared field of AlertDialog and then two declared fields of the object it
            // holds, cast to TextView; all three names come from the table. A missing field, a
            // null inner object or a bad colour throws and is reported, and a failure on the title
            // colour also skips the message colour.
            Field field = AlertDialog.class.getDeclaredField(StringCodec.decode(shortTable, 3233, 6, 566));
            field.setAccessible(true);
            Object inner = field.get(dialog);
            field = inner.getClass().getDeclaredField(StringDecoder.decode(shortTable, 3239, 10, 568));
            field.setAccessible(true);
            TextView titleView = (TextView) field.get(inner);
            if (titleView != null) {
                // Color.parseColor throws for unrecognised text and for an empty string, so a
                // notice without a title colour goes straight to the catch.
                titleView.setTextColor(Color.parseColor(nresult.titleColor));
            }
            field = inner.getClass().getDeclaredField(ShortStringDecoder.decode(shortTable, 3249, 12, 873));
            field.setAccessible(true);
            TextView messageView = (TextView) field.get(inner);
            if (messageView != null) {
                messageView.setTextColor(Color.parseColor(nresult.messageColor));
            }
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        /* ボタンの文字色を設定する */
        try {
            // Each button colour gets its own try, so a null button or a bad colour for one button
            // does not stop the other two from being coloured.
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setTextColor(Color.parseColor(nresult.positiveColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        try {
            // Negative button colour, handled independently of the other two.
            Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setTextColor(Color.parseColor(nresult.negativeColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        try {
            // Neutral button colour; failures are reported just like the others.
            Button button = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            button.setTextColor(Color.parseColor(nresult.neutralColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
    }

    // エラー表示が有効な場合、スタックトレースをダイアログで表示する。
    @Override
    public void onProgressUpdate(Object[] error) {
        // Receives the array given to publishProgress. Every call site passes exactly one
        // exception, so only the first is used.
        Exception[] errors = (Exception[]) error;
        super.onProgressUpdate(errors);
        // Errors that arrive after the activity has started finishing are dropped without a
        // dialog.
        if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        Exception first = errors[0];
        // Log.getStackTraceString returns an empty string for a null throwable, which the check
        // below treats as nothing to show.
        String trace = Log.getStackTraceString(first);
        // Errors are always taken off the queue but shown only while showErrors is on; otherwise
        // they are dropped without any message.
        if (showErrors && errors != null
                && first != null
                && !trace.isEmpty()) {
            // The title is decrypted and the body is the full stack trace. The positive button
            // gives this task and the trace to ErrorReportListener; the negative button has no
            // listener, so it only closes the dialog.
            new AlertDialog.Builder(currentActivity)
                .setTitle(decryptString(
                        StringDecoder.decode(shortTable, 3357, 24, 1252)))
                .setMessage(trace)
                .setPositiveButton(
                        StringDecoder.decode(shortTable, 3381, 2, 1489),
                        new ErrorReportListener(this, trace))
                .setNegativeButton(ShortStringDecoder.decode(shortTable, 3383, 2, 2181), null).create().show();
        }
    }



    // ボタンごとに指定された処理を行う。
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Links are read from the static NoticeResult fields at click time, so they belong to
        // whichever task parsed last. trim removes surrounding whitespace before the prefix tests.
        String positiveCommand = NoticeResult.positiveLink.trim();
        String negativeCommand = NoticeResult.negativeLink.trim();
        String neutralCommand = NoticeResult.neutralLink.trim();
        // Each button runs the same command kinds in the same order, with its own table offsets,
        // and the first matching prefix wins. The kinds are: set a dialog field, exit the app,
        // record the version, open a URI, show a toast, or pass the link to handleLink. Text
        // matching none of them does nothing here.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // First command: sets a boolean field of the dialog's superclass, named by a table
                // string, to true. A failure shows the exception text in a long toast.
                if (positiveCommand.startsWith(decryptString(
                        StringCodec.decode(shortTable, 2275, 24, 2528)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(
                                StringDecoder.decode(shortTable, 2299, 8, 1702));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveCommand.startsWith(decryptString(
                        ShortStringDecoder.decode(shortTable, 2307, 24, 3034)))) {
                    // Second command: finishes the activity, then kills the current process and
                    // calls System.exit(0). Any failure before the process ends is shown as a
                    // toast.
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveCommand.startsWith(decryptString(
                        StringDecoder.decode(shortTable, 2331, 24, 493)))) {
                    try {
                        // Third command: when a decrypted marker is present, the toast text starts
                        // two characters after where the marker begins, so a marker at index 12
                        // gives text from index 14.
                        if (positiveCommand.contains(decryptString(
                                StringCodec.decode(shortTable, 2355, 24, 2320)))) {
                            Toast.makeText(currentActivity,
                                    positiveCommand.substring(positiveCommand.indexOf(decryptString(
                                              StringDecoder.decode(shortTable, 2379, 24, 2947)))+2),
                                              Toast.LENGTH_LONG).show();
                        }
                        // 表示済みの値を保存する。
                        prefs.edit().putString(
                                StringDecoder.decode(shortTable, 2403, 9, 590),
                                NoticeResult.noticeVersion).apply();
                        // noticeVersion has just been stored with apply, which writes
                        // asynchronously. On a later fetch with the same version and a matching
                        // dismissMode, onPostExecute skips the notice. After that, a superclass
                        // field is set to true as in the first command.
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(
                                StringDecoder.decode(shortTable, 2412, 8, 1632));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveCommand.startsWith(decryptString(
                        StringDecoder.decode(shortTable, 2420, 24, 2958)))) {
                    try {
                        // Fourth command: with a marker present, the text from two characters past
                        // the marker is shown as a toast, and the command is then cut before a
                        // further marker so that only the part before it becomes the link.
                        if (positiveCommand.contains(decryptString(
                                StringDecoder.decode(shortTable, 2444, 24, 2055)))) {
                            Toast.makeText(currentActivity,
                                    positiveCommand.substring(positiveCommand.indexOf(decryptString(
                                              StringDecoder.decode(shortTable, 2468, 24, 2515)))+2),
                                              Toast.LENGTH_LONG).show();
                            // If that marker is missing, indexOf returns -1, substring throws and
                            // the catch shows the exception instead of opening anything.
                            positiveCommand = positiveCommand.substring(0, positiveCommand.indexOf(decryptString(
                                           StringDecoder.decode(shortTable, 2492, 24, 2708))));
                        }
                        // If a token from five table entries is present, the URI is the text
                        // between the last two-entry delimiter plus two and the last four-entry
                        // delimiter. Otherwise the first two characters are dropped. Example:
                        // delimiters at 6 and 30 give characters 8 to 29. A missing four-entry
                        // delimiter makes substring throw.
                        positiveCommand = positiveCommand.contains(StringCodec.decode(shortTable, 2516, 5, 1363)) ?
                                positiveCommand.substring(positiveCommand.lastIndexOf(ShortStringDecoder.decode(shortTable, 2547, 2, 1500)) + 2,
                                    positiveCommand.lastIndexOf(StringCodec.decode(shortTable, 2549, 4, 1124))) : positiveCommand.substring(2);
                        Uri uri = Uri.parse(positiveCommand);
                        // The intent action comes from 26 table entries. ActivityNotFoundException
                        // and parse errors are shown as a long toast.
                        Intent intent = new Intent(XorStringCodec.decode(shortTable, 2521, 26,
                                                                              1203), uri);
                        currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveCommand.startsWith(
                        decryptString(
                                StringDecoder.decode(shortTable, 2553, 24, 2433)))) {
                    try {
                        // Fifth command: shows the command without its first two characters as a
                        // long toast.
                        Toast.makeText(currentActivity,
                                positiveCommand.substring(2),
                                 Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveCommand.startsWith(ShortStringDecoder.decode(shortTable, 2577, 2, 1127)) ||
                        positiveCommand.startsWith(StringDecoder.decode(shortTable, 2579, 2, 2263))) {
                    // Commands with either two-entry prefix go to handleLink unchanged, and
                    // handleLink cuts leading characters off itself.
                    handleLink(positiveCommand);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Same sequence as the positive case, using negativeCommand and separate table
                // offsets.
                if (negativeCommand.startsWith(
                    decryptString(
                        XorStringCodec.decode(shortTable, 2581, 24, 1503)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(
                                StringCodec.decode(shortTable, 2605, 8, 2564));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeCommand.startsWith(decryptString(
                        StringCodec.decode(shortTable, 2613, 24, 1145)))) {
                    try {
                        // Ends the activity and the whole process, just like the positive case.
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeCommand.startsWith(decryptString(
                                StringCodec.decode(shortTable, 2637, 24, 3248)))) {
                    try {
                        if (negativeCommand.contains(decryptString(
                                XorStringCodec.decode(shortTable, 2661, 24, 3144)))) {
                            Toast.makeText(currentActivity,
                                    negativeCommand.substring(negativeCommand.indexOf(decryptString(
                                       XorStringCodec.decode(shortTable, 2685, 24, 526)))+2), Toast.LENGTH_LONG).show();
                        }
                        // Records noticeVersion in the shared preferences, so the negative button
                        // can also mark this notice as seen.
                        prefs.edit().putString(
                                XorStringCodec.decode(shortTable, 2709, 9, 3095),
                                NoticeResult.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(
                                ShortStringDecoder.decode(shortTable, 2718, 8, 3221));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeCommand.startsWith(decryptString(
                        StringCodec.decode(shortTable, 2726, 24, 769)))) {
                    try {
                        if (negativeCommand.contains(decryptString(
                                ShortStringDecoder.decode(shortTable, 2750, 24, 965)))) {
                            Toast.makeText(currentActivity,
                                    negativeCommand.substring(negativeCommand.indexOf(decryptString(
                                      StringDecoder.decode(shortTable, 2774, 24, 2141)))+2), Toast.LENGTH_LONG).show();
                            // The text after the marker has already been shown. Cutting before the
                            // second marker leaves just the link part for the URI extraction
                            // below.
                            negativeCommand = negativeCommand.substring(0, negativeCommand.indexOf(decryptString(
                                              ShortStringDecoder.decode(shortTable, 2798, 24, 2105))));
                        }
                        // Example: a last two-entry delimiter at 4 and a last four-entry delimiter
                        // at 25 give characters 6 to 24 as the URI. Without the five-entry token,
                        // the first two characters are dropped instead.
                        negativeCommand = negativeCommand.contains(ShortStringDecoder.decode(shortTable, 2822, 5, 653)) ?
                             negativeCommand.substring(negativeCommand.lastIndexOf(
                                     XorStringCodec.decode(shortTable, 2853, 2, 1757)) + 2,
                                     negativeCommand.lastIndexOf(
                                             StringDecoder.decode(shortTable, 2855, 4,
                                                                       905)))
                                    : negativeCommand.substring(2);
                        // Action string and URI parse errors surface as exceptions, and the catch
                        // shows them as a toast.
                        Intent intent = new Intent(ShortStringDecoder.decode(shortTable, 2827, 26, 1928), Uri.parse(negativeCommand));
                        currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeCommand.startsWith(decryptString(
                        StringCodec.decode(shortTable, 2859, 24, 771)))) {
                    try {
                        // Shows the negative command without its first two characters.
                        Toast.makeText(currentActivity,
                                negativeCommand.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeCommand.startsWith(XorStringCodec.decode(shortTable, 2883, 2, 1029)) ||
                        negativeCommand.startsWith(StringDecoder.decode(shortTable, 2885, 2, 1493))) {
                    // Passes the full negative command, prefix included, to handleLink.
                    handleLink(negativeCommand);
                }
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                // Same sequence again for the neutral button, using neutralCommand.
                if (neutralCommand.startsWith(
                        decryptString(
                            StringCodec.decode(shortTable, 2887, 24, 2042)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(
                                XorStringCodec.decode(shortTable, 2911, 8, 2683));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralCommand.startsWith(decryptString(
                        StringCodec.decode(shortTable, 2919, 24, 2861)))) {
                    try {
                        // Ends the activity and the process, as in the other two button cases.
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralCommand.startsWith(decryptString(
                        ShortStringDecoder.decode(shortTable, 2943, 24, 2476)))) {
                    try {
                        if (neutralCommand.contains(decryptString(
                                ShortStringDecoder.decode(shortTable, 2967, 24, 2395)))) {
                            Toast.makeText(currentActivity,
                                    neutralCommand.substring(neutralCommand.indexOf(decryptString(
                                            XorStringCodec.decode(shortTable, 2991, 24, 1567))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Records noticeVersion for the neutral button, with the same effect on
                        // later onPostExecute checks.
                        prefs.edit().putString(
                                ShortStringDecoder.decode(shortTable, 3015, 9, 3188),
                                NoticeResult.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(
                                XorStringCodec.decode(shortTable, 3024, 8, 1304));
                        field.setAccessible(true);
                        field.set(dialog, Boolean.TRUE);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralCommand.startsWith(decryptString(
                        StringDecoder.decode(shortTable, 3032, 24, 1035)))) {
                    try {
                        if (neutralCommand.contains(decryptString(
                                StringCodec.decode(shortTable, 3056, 24, 1896)))) {
                            Toast.makeText(currentActivity,
                                    neutralCommand.substring(neutralCommand.indexOf(decryptString(
                                            ShortStringDecoder.decode(shortTable, 3080, 24, 1078))) + 2), Toast.LENGTH_LONG).show();
                            // Cuts the neutral command before the second marker, after the text
                            // following the first marker has been shown as a toast.
                            neutralCommand = neutralCommand.substring(0, neutralCommand.indexOf(decryptString(
                                             ShortStringDecoder.decode(shortTable, 3104, 24, 1035))));
                        }
                        // Same URI extraction rule as the other buttons: the text between the last
                        // delimiters when the token is present, otherwise everything after the
                        // first two characters.
                        neutralCommand = neutralCommand.contains(StringDecoder.decode(shortTable, 3128, 5, 939)) ?
                                neutralCommand.substring(neutralCommand.lastIndexOf(
                                    ShortStringDecoder.decode(shortTable, 3159, 2, 454)) + 2,
                                    neutralCommand.lastIndexOf(
                                            StringDecoder.decode(shortTable, 3161, 4, 1792))) :
                                neutralCommand.substring(2);
                        // Opens the parsed URI with an action from 26 table entries; a failure
                        // becomes a toast.
                        Intent intent = new Intent(StringDecoder.decode(shortTable, 3133, 26, 631),
                                Uri.parse(neutralCommand));
                        currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralCommand.startsWith(decryptString(
                        StringDecoder.decode(shortTable, 3165, 24, 2196)))) {
                    try {
                        // Shows the neutral command without its first two characters.
                        Toast.makeText(currentActivity,
                                neutralCommand.substring(2),
                                 Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity,
                                e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralCommand.startsWith(StringDecoder.decode(shortTable, 3189, 2, 1287)) ||
                        neutralCommand.startsWith(StringDecoder.decode(shortTable, 3191, 2, 3269))) {
                    // Passes the neutral command, prefix included, to handleLink.
                    handleLink(neutralCommand);
                }

                break;
            default:
                // Values other than the three button constants are ignored.
                break;
        }
    }

    // 種類に応じたURLを組み立てて開きます。
    private void handleLink(String linkUrl) {
        // s holds the full link and is shortened only when a toast marker is present; the URI
        // below is built from s, not from linkUrl.
        String s = linkUrl;
        // Three kinds of link are told apart by decrypted markers, tested in order, so a link
        // containing more than one marker takes the first branch. A link matching none does
        // nothing.
        if (linkUrl.contains(decryptString(XorStringCodec.decode(shortTable, 1307, 24, 2485)))) {
            try {
                // With this marker present, the text from two characters past it is shown as a
                // toast, and s is cut before the next marker.
                if (linkUrl.contains(decryptString(StringDecoder.decode(shortTable, 1331, 24, 670)))) {
                    Toast.makeText(currentActivity,
                            linkUrl.substring(linkUrl.indexOf(decryptString(
                                    StringDecoder.decode(shortTable, 1355, 24, 639)))+2), Toast.LENGTH_LONG).show();
                    // If the cutting marker is missing, indexOf returns -1 and substring throws;
                    // the catch then shows the exception text.
                    s = linkUrl.substring(0, linkUrl.indexOf(decryptString(
                                   StringDecoder.decode(shortTable, 1379, 24, 2682) ))
                    );
                }
                // The URI is a prefix from 76 table entries followed by s without its first four
                // characters, so a 20-character s contributes its last 16.
                Intent intent = new Intent(StringCodec.decode(shortTable, 1479, 26, 1505), Uri.parse(
                    StringDecoder.decode(shortTable, 1403, 76, 576) +
                        s.substring(4)));
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                // If no activity can handle the intent, a short decrypted message is shown; any
                // other failure shows the exception text.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity,
                            decryptString(
                                    StringDecoder.decode(shortTable, 1505, 44, 1870)),
                                    Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity,
                            e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (linkUrl.contains(decryptString(XorStringCodec.decode(shortTable, 1549, 24, 1396)))) {
            try {
                // Second kind of link: the same toast-and-cut step, with its own markers.
                if (linkUrl.contains(decryptString(XorStringCodec.decode(shortTable, 1573, 24, 2014)))) {
                    Toast.makeText(currentActivity,
                            linkUrl.substring(linkUrl.indexOf(decryptString(StringDecoder.decode(shortTable, 1597, 24, 3041))) + 2), Toast.LENGTH_LONG).show();
                    // A missing marker here throws inside the try and ends as a toast, just like
                    // in the first kind.
                    s = linkUrl.substring(0, linkUrl.indexOf(decryptString(StringDecoder.decode(shortTable, 1621, 24, 2381)) ));
                }
                // Second kind drops three leading characters of s and places them between a prefix
                // from 59 table entries and a suffix from 30.
                Intent intent = new Intent(StringCodec.decode(shortTable, 1734, 26, 2559), Uri.parse(
                        XorStringCodec.decode(shortTable, 1645, 59, 1806) +
                                s.substring(3)+
                                ShortStringDecoder.decode(shortTable, 1704, 30, 2981)));
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                // Short decrypted message when no handler exists; any other exception is shown in
                // full.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity,
                            decryptString(
                                    StringCodec.decode(shortTable, 1760, 44, 2284) ),
                                    Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity,
                            e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (linkUrl.contains(decryptString(ShortStringDecoder.decode(shortTable, 1804, 24, 505)))) {
            try {
                // Third kind of link: the same toast-and-cut step, with its own markers.
                if (linkUrl.contains(decryptString(StringCodec.decode(shortTable, 1828, 24, 3062)))) {
                    Toast.makeText(currentActivity,
                            linkUrl.substring(linkUrl.indexOf(decryptString(StringCodec.decode(shortTable, 1852, 24, 2245)) ) + 2),
                                        Toast.LENGTH_LONG).show();
                    s = linkUrl.substring(0, linkUrl.indexOf(decryptString(ShortStringDecoder.decode(shortTable, 1876, 24, 780)))
                         );
                }
                // Third kind drops four leading characters of s and places them between a prefix
                // from 35 table entries and a suffix from 23; the action comes from 26 entries.
                Intent intent = new Intent(XorStringCodec.decode(shortTable, 1958, 26, 377),
                    Uri.parse(XorStringCodec.decode(shortTable, 1900, 35, 2389) +
                            s.substring(4) +
                            XorStringCodec.decode(shortTable, 1935, 23, 2879)));
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                // ActivityNotFoundException gets a short decrypted message, and other errors show
                // their exception text.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity,
                            decryptString(
                                    ShortStringDecoder.decode(shortTable, 1984, 44, 2189)),
                                    Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity,
                            e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
