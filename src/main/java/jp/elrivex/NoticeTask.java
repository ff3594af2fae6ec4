/*
 * Fetches a remote notice over HTTP in the background, pulls display settings out of the response
 * and shows a configurable AlertDialog whose buttons run actions named in that response. A caller
 * invokes show or showAlways with an Activity and a URL; these store the Activity and its
 * preferences in static fields, set a debug flag and execute an AsyncTask whose doInBackground
 * calls checkUpdate, which in turn uses fetch, decrypt and extract. onPostExecute builds the
 * dialog from the returned NoticeInfo, and onClick later reads the action strings that checkUpdate
 * left in static NoticeInfo fields. Errors travel through publishProgress to onProgressUpdate,
 * which shows them only in debug mode. Every literal string is produced from the shared array S by
 * one of four decoder classes, and many are then passed through decrypt.
 */
package jp.elrivex;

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

import jp.codec.XorStringCodec;
import jp.decoder.ArrayStringDecoder;
import jp.selnedor.ShortStringDecoder;
import jp.almetia.StringDecoder;
import jp.almetia.AES;

/**
 * Acts both as the AsyncTask that does the fetch and as the click listener for every button of the
 * dialog it builds, so one instance handles the whole round trip. It uses raw AsyncTask types,
 * which is why doInBackground, onProgressUpdate and onPostExecute cast their arguments.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {
    /**
     * Encoded character data for every string in the class. Each call site passes a start index, a
     * length and a key to a decoder, so the indexes used throughout the class must stay in step
     * with this array; inserting or removing entries shifts every later string.
     */
    private static final short[] S = {1373, 1086, 1062, 1085, 3325, 3324, 3310, 3205, 3216, 1238, 1239, 1221, 1198,
            1211, 1397, 1397, 1393, 3051, 3014, 3175, 3176, 3170, 3188, 3177, 3183, 3170, 3112, 3177, 3189, 3112, 3143,
            3189, 3199, 3176, 3173, 3154, 3175, 3189, 3181, 524, 545, 573, 573, 569, 1743, 1747, 1747, 1751, 796, 797,
            783, 868, 881, 1658, 1659, 1641, 1538, 1559, 1584, 1584, 1588, 913, 956, 1437, 1426, 1432, 1422, 1427, 1429,
            1432, 1490, 1427, 1423, 1490, 1469, 1423, 1413, 1426, 1439, 1448, 1437, 1423, 1431, 2665, 2628, 2648, 2648,
            2652, 2104, 2084, 2084, 2080, 1621, 1621, 1617, 647, 641, 668, 676, 659, 696, 743, 692, 689, 691, 750, 652,
            667, 677, 641, 686, 688, 736, 736, 701, 692, 677, 750, 666, 702, 679, 665, 663, 645, 667, 690, 761, 676,
            691, 643, 765, 700, 765, 665, 656, 659, 669, 663, 747, 671, 649, 688, 735, 676, 671, 642, 689, 652, 686,
            644, 702, 647, 688, 641, 648, 723, 702, 677, 735, 671, 680, 648, 724, 726, 655, 674, 681, 658, 691, 675,
            670, 668, 721, 687, 655, 681, 686, 713, 648, 642, 642, 671, 658, 677, 647, 648, 690, 700, 692, 685, 689,
            682, 686, 661, 647, 675, 682, 650, 647, 647, 677, 726, 702, 1792, 1847, 1804, 1807, 1794, 1838, 1831, 1833,
            1846, 1836, 1815, 1824, 1838, 1792, 1800, 1793, 1855, 1834, 1839, 1877, 1808, 1879, 1809, 1846, 1838, 1844,
            1820, 1886, 1832, 1793, 1832, 1815, 1827, 1843, 1800, 1827, 1840, 1832, 1879, 1842, 1806, 1801, 1878, 1883,
            2309, 2342, 2347, 2386, 2352, 2317, 2309, 2350, 2390, 2349, 2334, 2346, 2345, 2316, 2309, 2367, 2315, 2317,
            2340, 2390, 2318, 2317, 2305, 2347, 2348, 2376, 2337, 2338, 2357, 2333, 2365, 2399, 2333, 2367, 2316, 2333,
            2339, 2350, 2320, 2346, 2307, 2357, 2387, 2394, 3048, 3046, 3056, 3035, 3059, 3045, 2955, 3069, 3035, 2951,
            2953, 2960, 3030, 2951, 3067, 3045, 2956, 3060, 2950, 3051, 3048, 2952, 3013, 3046, 3062, 3016, 2956, 3017,
            2957, 3029, 2964, 2959, 2958, 3025, 3033, 3068, 3055, 3048, 3036, 3055, 3066, 3026, 3037, 2960, 3050, 3038,
            3013, 3065, 3057, 3068, 3051, 3054, 3022, 3018, 2956, 2960, 3017, 2960, 3034, 3026, 3019, 2956, 2951, 3017,
            1413, 1458, 1417, 1418, 1415, 1451, 1442, 1452, 1459, 1449, 1426, 1445, 1451, 1413, 1421, 1412, 1466, 1455,
            1450, 1488, 1429, 1490, 1428, 1459, 1451, 1457, 1433, 1499, 1453, 1412, 1453, 1426, 1446, 1462, 1421, 1446,
            1461, 1453, 1490, 1463, 1419, 1420, 1491, 1502, 719, 748, 737, 664, 762, 711, 719, 740, 668, 743, 724, 736,
            739, 710, 719, 757, 705, 711, 750, 668, 708, 711, 715, 737, 742, 642, 747, 744, 767, 727, 759, 661, 727,
            757, 710, 727, 745, 740, 730, 736, 713, 767, 665, 656, 30242, 30248, 2781, -25680, 30099, 17648, 20849,
            28553, 1857, 1855, 2898, 538, 592, 584, 519, 1491, 1834, 1899, 1912, 1847, 2273, 1042, 1100, 1116, 1038,
            1038, 1025, 1040, 1603, 1565, 1549, 1601, 2434, 2475, 2542, 2542, 2541, 2461, 2612, 2407, 2347, 2405, 2407,
            2361, 2345, 2405, 2407, 2420, 2347, 2405, 1564, 1616, 1566, 1564, 1551, 1616, 1566, 1062, 1077, 1150, 1139,
            1132, 1060, 1062, 1150, 1139, 1132, 1060, 1492, 1418, 1434, 1494, 713, 730, 645, 715, 713, 645, 715, 2132,
            2058, 2074, 2134, 3002, 2983, 3038, 2951, 2986, 3029, 2979, 2968, 2996, 2989, 2955, 2981, 2958, 3038, 3033,
            2966, 3033, 2990, 2946, 2997, 2948, 3005, 3025, 3025, 564, 558, 547, 567, 624, 530, 563, 520, 623, 530, 542,
            620, 566, 526, 538, 553, 542, 555, 529, 521, 535, 572, 614, 614, 3057, 2945, 2953, 2994, 2955, 3048, 3048,
            3003, 2970, 2995, 2989, 2989, 3063, 2983, 2988, 2958, 3058, 2965, 3062, 2990, 2977, 2962, 3070, 3070, 2947,
            2958, 2950, 2955, 2952, 2944, 2993, 2946, 2965, 3048, 2975, 2947, 3029, 3035, 3033, 3045, 2950, 3014, 3016,
            3014, 3057, 2949, 3042, 3013, 2949, 3017, 3063, 2948, 3010, 3032, 3031, 2957, 2957, 2043, 2020, 1992, 1986,
            1983, 2021, 1989, 1982, 1977, 1998, 2008, 1978, 2040, 2040, 2030, 2042, 2008, 2023, 1990, 1980, 2012, 1980,
            2040, 1985, 2021, 2044, 2038, 1982, 1984, 1989, 1987, 2005, 1992, 2023, 2018, 2022, 2025, 1989, 1952, 2022,
            1992, 1988, 1986, 1970, 2337, 2335, 2382, 2382, 2319, 2305, 2338, 2354, 2382, 2339, 2354, 2313, 2339, 2316,
            2396, 2389, 2304, 2358, 2385, 2357, 2307, 2356, 2392, 2392, 1791, 1667, 1766, 1725, 1713, 1717, 1762, 1686,
            1708, 1727, 1709, 1715, 1668, 1670, 1761, 1693, 1719, 1720, 1694, 1791, 1702, 1668, 1670, 1664, 1720, 1727,
            1762, 1667, 1710, 1718, 1773, 1682, 1664, 1687, 1723, 1787, 1668, 1667, 1712, 1787, 1721, 1670, 1677, 1769,
            678, 763, 676, 672, 679, 733, 742, 710, 721, 746, 736, 765, 706, 757, 754, 761, 727, 758, 761, 705, 754,
            740, 686, 686, 1458, 1411, 1473, 1432, 1471, 1456, 1472, 1412, 1462, 1447, 1500, 1456, 1446, 1410, 1438,
            1434, 1441, 1434, 1432, 1458, 1482, 1428, 1486, 1486, 1989, 1987, 2036, 2033, 1972, 1989, 2021, 2027, 1987,
            2042, 2019, 2031, 1975, 2027, 1970, 1976, 1977, 2005, 2003, 1994, 1968, 1985, 1981, 1981, 420, 416, 477,
            448, 407, 438, 455, 424, 477, 419, 426, 444, 384, 459, 415, 458, 450, 391, 424, 438, 392, 405, 463, 463,
            537, 550, 559, 575, 554, 526, 516, 519, 547, 615, 534, 568, 638, 521, 516, 558, 639, 525, 540, 574, 558,
            541, 625, 625, 1840, 1880, 1864, 1908, 1896, 1907, 1873, 1890, 1842, 1863, 1914, 1843, 1840, 1871, 1845,
            1898, 1879, 1909, 1848, 1912, 1893, 1860, 1913, 1869, 1862, 1910, 1894, 1892, 1875, 1842, 1912, 1842, 1867,
            1875, 1839, 1901, 1905, 1857, 1840, 1867, 1845, 1873, 1895, 1853, 2145, 2091, 2155, 2108, 2079, 2068, 2098,
            2050, 2154, 2086, 2089, 2057, 2090, 2090, 2102, 2103, 2155, 2057, 2065, 2106, 2145, 2089, 2073, 2086, 2059,
            2051, 2075, 2068, 2110, 2052, 2149, 2051, 2147, 2079, 2150, 2097, 2172, 2108, 2108, 2090, 2105, 2100, 2104,
            2158, 1785, 1732, 1785, 1770, 1726, 1732, 1728, 1755, 1733, 1753, 1724, 1762, 1763, 1728, 1777, 1721, 1736,
            1728, 1763, 1753, 1779, 1696, 1736, 1769, 1754, 1773, 1759, 1715, 1738, 1756, 1759, 1786, 1743, 1725, 1727,
            1731, 1745, 1773, 1761, 1791, 1763, 1741, 1768, 1718, 2502, 2454, 2546, 2550, 2513, 2507, 2522, 2533, 2548,
            2550, 2512, 2551, 2447, 2455, 2520, 2518, 2443, 2505, 2510, 2509, 2542, 2545, 2461, 2461, 2438, 2472, 2544,
            2540, 2487, 2554, 2448, 2486, 2548, 2448, 2474, 2551, 2490, 2545, 2544, 2452, 2547, 2550, 2472, 2491, 2468,
            2443, 2482, 2491, 2486, 2487, 2458, 2546, 2434, 2443, 2551, 2482, 2475, 2472, 2491, 2489, 2451, 2444, 2434,
            2474, 2436, 2544, 2438, 2558, 2975, 3063, 2990, 2986, 2960, 2961, 2957, 3062, 2948, 3057, 2948, 2998, 2997,
            3070, 2949, 2979, 2988, 2959, 2986, 2953, 2975, 2973, 2982, 2974, 2948, 2973, 2985, 2958, 3059, 3070, 2966,
            2987, 2976, 2975, 3061, 2996, 3052, 2999, 2950, 3063, 3062, 3060, 2988, 3066, 1776, 1789, 1790, 1738, 1667,
            1784, 1790, 1781, 1776, 1744, 1674, 1728, 1776, 1759, 1678, 1746, 1681, 1750, 1738, 1756, 1672, 1776, 1678,
            1674, 1739, 1780, 1742, 1666, 1785, 1772, 1789, 1762, 1770, 1791, 1681, 1777, 1736, 1755, 1674, 1762, 1762,
            1685, 1783, 1671, 2131, 2138, 2114, 2117, 2149, 2152, 2153, 2136, 2130, 2118, 2137, 2121, 2079, 2122, 2161,
            2145, 2171, 2136, 2131, 2076, 2139, 2124, 2070, 2070, 1745, 1754, 1774, 1764, 1741, 1729, 1727, 1728, 1773,
            1712, 1763, 1779, 1785, 1725, 1759, 1761, 1773, 1758, 1754, 1757, 1776, 1721, 1752, 1735, 1736, 1762, 1730,
            1744, 1741, 1739, 1730, 1775, 1775, 1712, 1725, 1771, 1731, 1767, 1770, 1732, 1731, 1756, 1728, 1716, 2412,
            2378, 2409, 2387, 2418, 2323, 2408, 2368, 2389, 2427, 2382, 2427, 2412, 2391, 2313, 2312, 2314, 2417, 2318,
            2425, 2314, 2388, 2323, 2304, 2400, 2402, 2389, 2395, 2401, 2429, 2381, 2402, 2426, 2426, 2384, 2402, 2370,
            2382, 2389, 2420, 2421, 2410, 2304, 2309, 1788, 1748, 1736, 1675, 1754, 1769, 1679, 1772, 1735, 1685, 1681,
            1748, 1769, 1671, 1679, 1748, 1786, 1739, 1775, 1748, 1764, 1776, 1746, 1748, 1789, 1756, 1681, 1732, 1739,
            1745, 1736, 1764, 1744, 1759, 1750, 1673, 1779, 1670, 1774, 1676, 1681, 1685, 1771, 1667, 2522, 2535, 2528,
            2530, 2513, 2528, 2507, 2497, 2553, 2500, 2528, 2520, 2524, 2524, 2435, 2462, 2534, 2509, 2534, 2521, 2503,
            2553, 2453, 2453, 3234, 3201, 3208, 3313, 3212, 3259, 3210, 3313, 3314, 3314, 3221, 3237, 3207, 3249, 3249,
            3246, 3216, 3252, 3312, 3219, 3237, 3236, 3326, 3326, 2176, 2211, 2218, 2259, 2222, 2201, 2216, 2259, 2256,
            2256, 2231, 2183, 2213, 2195, 2195, 2188, 2226, 2198, 2258, 2225, 2183, 2182, 2268, 2268, 3312, 3283, 3290,
            3235, 3294, 3305, 3288, 3235, 3232, 3232, 3271, 3319, 3285, 3299, 3299, 3324, 3266, 3302, 3234, 3265, 3319,
            3318, 3244, 3244, 2912, 2940, 2940, 2924, 2941, 2916, 2871, 2850, 2850, 2926, 2924, 2943, 2921, 2850, 2942,
            2917, 2914, 2938, 2898, 2941, 2942, 2913, 2926, 2924, 2943, 2921, 2866, 2942, 2943, 2926, 2898, 2937, 2932,
            2941, 2920, 2864, 2916, 2915, 2937, 2920, 2943, 2915, 2924, 2913, 2859, 2942, 2914, 2936, 2943, 2926, 2920,
            2864, 2942, 2917, 2924, 2943, 2920, 2926, 2924, 2943, 2921, 2859, 2939, 2920, 2943, 2942, 2916, 2914, 2915,
            2864, 2876, 2859, 2936, 2916, 2915, 2864, 307, 316, 310, 288, 317, 315, 310, 380, 315, 316, 294, 311, 316,
            294, 380, 307, 305, 294, 315, 317, 316, 380, 260, 283, 279, 261, 895, 853, 858, 827, 890, 860, 850, 858,
            893, 809, 802, 803, 890, 807, 835, 866, 885, 871, 870, 838, 849, 835, 887, 833, 895, 806, 804, 865, 884,
            865, 894, 871, 840, 884, 839, 827, 801, 892, 856, 827, 893, 894, 857, 813, 1968, 1960, 1923, 1934, 1922,
            1979, 1970, 1923, 1965, 1972, 1943, 1933, 1959, 1974, 1932, 1974, 1968, 2001, 2009, 1963, 1932, 1942, 2012,
            2012, 2795, 2760, 2753, 2744, 2757, 2802, 2755, 2744, 2747, 2747, 2780, 2796, 2766, 2808, 2808, 2791, 2777,
            2813, 2745, 2778, 2796, 2797, 2743, 2743, 1902, 1869, 1860, 1853, 1856, 1911, 1862, 1853, 1854, 1854, 1881,
            1897, 1867, 1917, 1917, 1890, 1884, 1912, 1852, 1887, 1897, 1896, 1842, 1842, 936, 907, 898, 1019, 902, 945,
            896, 1019, 1016, 1016, 927, 943, 909, 955, 955, 932, 922, 958, 1018, 921, 943, 942, 1012, 1012, 1077, 1065,
            1065, 1081, 1064, 1073, 1122, 1143, 1143, 1083, 1081, 1066, 1084, 1143, 1067, 1072, 1079, 1071, 1031, 1064,
            1067, 1076, 1083, 1081, 1066, 1084, 1127, 1067, 1066, 1083, 1031, 1068, 1057, 1064, 1085, 1125, 1073, 1078,
            1068, 1085, 1066, 1078, 1081, 1076, 1150, 1070, 1085, 1066, 1067, 1073, 1079, 1078, 1125, 1129, 1150, 1069,
            1073, 1078, 1125, 1184, 1253, 1255, 1268, 1250, 1241, 1266, 1279, 1270, 1251, 1211, 1249, 1268, 1257, 1267,
            1270, 1184, 1269, 1257, 1267, 1268, 1253, 1251, 1211, 1271, 1268, 1253, 1257, 1250, 1251, 717, 706, 712,
            734, 707, 709, 712, 642, 709, 706, 728, 713, 706, 728, 642, 717, 719, 728, 709, 707, 706, 642, 762, 741,
            745, 763, 509, 471, 472, 441, 504, 478, 464, 472, 511, 427, 416, 417, 504, 421, 449, 480, 503, 485, 484,
            452, 467, 449, 501, 451, 509, 420, 422, 483, 502, 483, 508, 485, 458, 502, 453, 441, 419, 510, 474, 441,
            511, 508, 475, 431, 3194, 3194, 3110, 3114, 3191, 3126, 3080, 3080, 3073, 3116, 3094, 3081, 3088, 3120,
            3089, 3083, 3123, 3119, 3082, 3074, 3073, 3108, 3198, 3198, 2565, 2598, 2607, 2646, 2603, 2588, 2605, 2646,
            2645, 2645, 2610, 2562, 2592, 2582, 2582, 2569, 2615, 2579, 2647, 2612, 2562, 2563, 2649, 2649, 319, 284,
            277, 364, 273, 294, 279, 364, 367, 367, 264, 312, 282, 300, 300, 307, 269, 297, 365, 270, 312, 313, 355,
            355, 1544, 1579, 1570, 1627, 1574, 1553, 1568, 1627, 1624, 1624, 1599, 1551, 1581, 1563, 1563, 1540, 1594,
            1566, 1626, 1593, 1551, 1550, 1620, 1620, 2655, 2627, 2627, 2629, 2626, 2643, 2568, 2589, 2589, 2651, 2655,
            2589, 2641, 2650, 2643, 2630, 2573, 2641, 2650, 2643, 2630, 2669, 2630, 2635, 2626, 2647, 2575, 2629, 2626,
            2643, 2580, 2631, 2651, 2652, 2575, 1635, 1587, 1568, 1591, 1590, 1580, 1578, 1579, 1656, 1652, 1635, 1590,
            1591, 1574, 1562, 1585, 1596, 1589, 1568, 1656, 1586, 1568, 1575, 2430, 2417, 2427, 2413, 2416, 2422, 2427,
            2353, 2422, 2417, 2411, 2426, 2417, 2411, 2353, 2430, 2428, 2411, 2422, 2416, 2417, 2353, 2377, 2390, 2394,
            2376, 2388, 2430, 2417, 2320, 2385, 2423, 2425, 2417, 2390, 2306, 2313, 2312, 2385, 2316, 2408, 2377, 2398,
            2380, 2381, 2413, 2426, 2408, 2396, 2410, 2388, 2317, 2319, 2378, 2399, 2378, 2389, 2380, 2403, 2399, 2412,
            2320, 2314, 2391, 2419, 2320, 2390, 2389, 2418, 2310, 1562, 1544, 1537, 1550, 1548, 1656, 1565, 1571, 1598,
            1570, 1538, 1575, 1579, 1577, 1561, 1538, 1547, 1659, 2508, 2500, 2512, 2524, 1737, 1748, 1694, 1756, 1686,
            1750, 1756, 1701, 2295, 2294, 2276, 2191, 2202, 1076, 1072, 1062, 493, 489, 511, 387, 495, 494, 495, 387,
            508, 487, 495, 511, 409, 508, 461, 456, 456, 453, 450, 459, 1458, 1497, 1481, 1473, 1493, 1478, 1449, 1499,
            1485, 1459, 1500, 1480, 1500, 1481, 1409, 1453, 787, 786, 768, 875, 894, 14855, 12774, 13360, 1047, 15328,
            940, 942, 959, 2304, 2342, 2352, 2343, 2424, 2324, 2354, 2352, 2363, 2337, 1937, 1971, 1958, 1973, 1968,
            1968, 1981, 2035, 2025, 2034, 2028, 2044, 2036, 1973, 1932, 1972, 1971, 1970, 1977, 2023, 2044, 1929, 2023,
            2044, 1951, 1932, 1929, 2044, 1973, 1932, 1972, 1971, 1970, 1977, 2044, 1939, 1935, 2044, 2024, 1923, 2028,
            2044, 1968, 1973, 1975, 1977, 2044, 1937, 1981, 1983, 2044, 1939, 1935, 2044, 1924, 2023, 2044, 1977, 1970,
            2033, 1961, 1967, 2037, 2044, 1949, 1964, 1964, 1968, 1977, 1931, 1977, 1982, 1943, 1973, 1960, 2035, 2025,
            2031, 2030, 2034, 2021, 2044, 2036, 1943, 1940, 1928, 1937, 1936, 2032, 2044, 1968, 1973, 1975, 1977, 2044,
            1947, 1977, 1983, 1975, 1971, 2037, 2044, 1930, 1977, 1966, 1967, 1973, 1971, 1970, 2035, 2024, 2034, 2028,
            2034, 2025, 2044, 1937, 1971, 1982, 1973, 1968, 1977, 2035, 2020, 1949, 2030, 2021, 2031, 2044, 1935, 1981,
            1978, 1981, 1966, 1973, 2035, 2026, 2025, 2031, 2029, 2034, 2030, 2030, 2034, 2027, 1901, 1900, 1918, 1813,
            1792, 1746, 1743, 1786, 1721, 1759, 1745, 1746, 1759, 1731, 1776, 1777, 1721, 1774, 1703, 1721, 1739, 1787,
            1762, 1764, 1723, 1720, 1737, 1717, 1717, 925, 931, 920, 927, 903, 921, 926, 919, 1972, 1983, 1925, 1965,
            1959, 1960, 1961, 1961, 1956, 1963, 1977, 1927, 1948, 1961, 2002, 1938, 1994, 2006, 1967, 1983, 1946, 1964,
            1984, 1984, 593, 632, 597, 634, 621, 629, 589, 630, 615, 557, 605, 595, 604, 601, 617, 556, 624, 585, 624,
            601, 637, 632, 546, 546, 1002, 969, 960, 953, 964, 1011, 962, 953, 954, 954, 989, 1005, 975, 1017, 1017,
            998, 984, 1020, 952, 987, 1005, 1004, 950, 950, 2089, 2058, 2051, 2170, 2055, 2096, 2049, 2170, 2169, 2169,
            2078, 2094, 2060, 2106, 2106, 2085, 2075, 2111, 2171, 2072, 2094, 2095, 2165, 2165, 1547, 1542, 1550, 1539,
            1536, 1544, 1593, 1546, 1565, 2634, 2676, 2639, 2632, 2640, 2638, 2633, 2624, 1142, 1130, 1150, 1112, 1025,
            1118, 1121, 1106, 1121, 1147, 1035, 1137, 1120, 1123, 1098, 1145, 1151, 1114, 1141, 1144, 1035, 1138, 1038,
            1038, 2256, 2291, 2298, 2179, 2302, 2249, 2296, 2179, 2176, 2176, 2279, 2263, 2293, 2243, 2243, 2268, 2274,
            2246, 2178, 2273, 2263, 2262, 2188, 2188, 2952, 2987, 2978, 3035, 2982, 2961, 2976, 3035, 3032, 3032, 3007,
            2959, 2989, 2971, 2971, 2948, 3002, 2974, 3034, 3001, 2959, 2958, 3028, 3028, 622, 589, 580, 573, 576, 631,
            582, 573, 574, 574, 601, 617, 587, 637, 637, 610, 604, 632, 572, 607, 617, 616, 562, 562, 1477, 1503, 1480,
            1483, 1424, 1724, 1715, 1721, 1711, 1714, 1716, 1721, 1779, 1716, 1715, 1705, 1720, 1715, 1705, 1779, 1724,
            1726, 1705, 1716, 1714, 1715, 1779, 1675, 1684, 1688, 1674, 2595, 2623, 550, 565, 635, 548, 764, 735, 726,
            687, 722, 741, 724, 687, 684, 684, 715, 763, 729, 751, 751, 752, 718, 746, 686, 717, 763, 762, 672, 672,
            1559, 1559, 1511, 1511, 2391, 2378, 2431, 2364, 2394, 2388, 2391, 2394, 2374, 2421, 2420, 2364, 2411, 2338,
            2364, 2382, 2430, 2407, 2401, 2366, 2365, 2380, 2352, 2352, 1672, 1718, 1677, 1674, 1682, 1676, 1675, 1666,
            1527, 1532, 1478, 1518, 1508, 1515, 1514, 1514, 1511, 1512, 1530, 1476, 1503, 1514, 1425, 1489, 1417, 1429,
            1516, 1532, 1497, 1519, 1411, 1411, 3077, 3116, 3073, 3118, 3129, 3105, 3097, 3106, 3123, 3193, 3081, 3079,
            3080, 3085, 3133, 3192, 3108, 3101, 3108, 3085, 3113, 3116, 3190, 3190, 2333, 2366, 2359, 2382, 2355, 2308,
            2357, 2382, 2381, 2381, 2346, 2330, 2360, 2318, 2318, 2321, 2351, 2315, 2383, 2348, 2330, 2331, 2369, 2369,
            1017, 986, 979, 938, 983, 992, 977, 938, 937, 937, 974, 1022, 988, 1002, 1002, 1013, 971, 1007, 939, 968,
            1022, 1023, 933, 933, 2421, 2424, 2416, 2429, 2430, 2422, 2375, 2420, 2403, 1753, 1767, 1756, 1755, 1731,
            1757, 1754, 1747, 1609, 1621, 1601, 1639, 1598, 1633, 1630, 1645, 1630, 1604, 1588, 1614, 1631, 1628, 1653,
            1606, 1600, 1637, 1610, 1607, 1588, 1613, 1585, 1585, 1619, 1648, 1657, 1536, 1661, 1610, 1659, 1536, 1539,
            1539, 1636, 1620, 1654, 1600, 1600, 1631, 1633, 1605, 1537, 1634, 1620, 1621, 1551, 1551, 994, 961, 968,
            945, 972, 1019, 970, 945, 946, 946, 981, 997, 967, 1009, 1009, 1006, 976, 1012, 944, 979, 997, 996, 958,
            958, 2641, 2674, 2683, 2562, 2687, 2632, 2681, 2562, 2561, 2561, 2662, 2646, 2676, 2626, 2626, 2653, 2659,
            2631, 2563, 2656, 2646, 2647, 2573, 2573, 2019, 2041, 2030, 2029, 1974, 1241, 1238, 1244, 1226, 1239, 1233,
            1244, 1174, 1233, 1238, 1228, 1245, 1238, 1228, 1174, 1241, 1243, 1228, 1233, 1239, 1238, 1174, 1262, 1265,
            1277, 1263, 428, 432, 1423, 1436, 1490, 1421, 2122, 2153, 2144, 2073, 2148, 2131, 2146, 2073, 2074, 2074,
            2173, 2125, 2159, 2137, 2137, 2118, 2168, 2140, 2072, 2171, 2125, 2124, 2070, 2070, 2843, 2843, 1279, 1279,
            1320, 1333, 1280, 1347, 1317, 1323, 1320, 1317, 1337, 1290, 1291, 1347, 1300, 1373, 1347, 1329, 1281, 1304,
            1310, 1345, 1346, 1331, 1359, 1359, 2438, 2488, 2435, 2436, 2460, 2434, 2437, 2444, 3024, 3035, 3041, 3017,
            3011, 3020, 3021, 3021, 3008, 3023, 3037, 3043, 3064, 3021, 2998, 3062, 2990, 2994, 3019, 3035, 3070, 3016,
            2980, 2980, 1393, 1368, 1397, 1370, 1357, 1365, 1389, 1366, 1351, 1293, 1405, 1395, 1404, 1401, 1353, 1292,
            1360, 1385, 1360, 1401, 1373, 1368, 1282, 1282, 2414, 2381, 2372, 2365, 2368, 2423, 2374, 2365, 2366, 2366,
            2393, 2409, 2379, 2429, 2429, 2402, 2396, 2424, 2364, 2399, 2409, 2408, 2354, 2354, 1666, 1697, 1704, 1745,
            1708, 1691, 1706, 1745, 1746, 1746, 1717, 1669, 1703, 1681, 1681, 1678, 1712, 1684, 1744, 1715, 1669, 1668,
            1758, 1758, 1093, 1096, 1088, 1101, 1102, 1094, 1143, 1092, 1107, 501, 459, 496, 503, 495, 497, 502, 511,
            455, 475, 463, 489, 432, 495, 464, 483, 464, 458, 442, 448, 465, 466, 507, 456, 462, 491, 452, 457, 442,
            451, 447, 447, 2336, 2307, 2314, 2419, 2318, 2361, 2312, 2419, 2416, 2416, 2327, 2343, 2309, 2355, 2355,
            2348, 2322, 2358, 2418, 2321, 2343, 2342, 2428, 2428, 1414, 1445, 1452, 1493, 1448, 1439, 1454, 1493, 1494,
            1494, 1457, 1409, 1443, 1429, 1429, 1418, 1460, 1424, 1492, 1463, 1409, 1408, 1498, 1498, 2773, 2806, 2815,
            2694, 2811, 2764, 2813, 2694, 2693, 2693, 2786, 2770, 2800, 2758, 2758, 2777, 2791, 2755, 2695, 2788, 2770,
            2771, 2697, 2697, 1657, 1635, 1652, 1655, 1580, 3238, 3241, 3235, 3253, 3240, 3246, 3235, 3305, 3246, 3241,
            3251, 3234, 3241, 3251, 3305, 3238, 3236, 3251, 3246, 3240, 3241, 3305, 3217, 3214, 3202, 3216, 2788, 2808,
            2032, 2019, 1965, 2034, 2567, 2596, 2605, 2644, 2601, 2590, 2607, 2644, 2647, 2647, 2608, 2560, 2594, 2580,
            2580, 2571, 2613, 2577, 2645, 2614, 2560, 2561, 2651, 2651, 2181, 2181, 2978, 2978, 21872, 24020, 2870,
            2846, 2834, 2928, 2827, 2879, 2930, 2849, 2834, 2860, 2942, 2932, 2824, 2878, 2817, 2847, 2859, 2933, 2832,
            2833, 2932, 2865, 2939, 2939, 24024, 21348, 23835, 20539, 23368, 23366, 2611, 2573, 2614, 2609, 2601, 2615,
            2608, 2617, 2127, 2147, 2126, 2119, 2128, 2134, 1529, 1472, 1533, 1504, 1528, 1521, 1474, 1533, 1521, 1507,
            994, 962, 1002, 1020, 1020, 1006, 1000, 1002, 985, 998, 1002, 1016, 2051, 2051, 2091, 2051, 2072, 2050,
            2082, 2104, 2102, 2055, 2056, 2108, 2073, 2086, 2080, 2103, 2101, 2054, 2072, 2059, 2110, 2053, 2127, 2127,
            1336, 1285, 1403, 1402, 1324, 1310, 1382, 1304, 1336, 1290, 1281, 1300, 1341, 1284, 1340, 1281, 1288, 1342,
            1291, 1289, 1378, 1322, 1392, 1392, 1519, 1490, 1503, 1534, 1472, 1507, 1508, 1435, 1433, 1505, 1535, 1433,
            1531, 1506, 1513, 1529, 1485, 1532, 1520, 1439, 1530, 1501, 1431, 1431, 1631, 1627, 1650, 1619, 1641, 1551,
            1643, 1637, 1652, 1626, 1648, 1627, 1652, 1645, 1623, 1540, 1608, 1661, 1550, 1663, 1606, 1645, 1537, 1537,
            2549, 2556, 2549, 2526, 2521, 2521, 2551, 2553, 2528, 2440, 2437, 2516, 2534, 2433, 2556, 2537, 2505, 2528,
            2547, 2559, 2524, 2528, 2444, 2444, 20887, 23212, 20919, 28649};

    /**
     * Shared task that show executes. showAlways creates a fresh task on each call instead.
     */
    private static final NoticeTask NOTICE = new NoticeTask();
    /**
     * Set by show and showAlways before a task starts, and read on both the worker thread and the
     * UI thread. It stays null until one of them runs, so every task method depends on that call
     * having happened first.
     */
    private static Activity activity;
    /**
     * Default shared preferences of the same Activity. checkUpdate reads the stored version from
     * here, and onClick writes the latest version back.
     */
    private static SharedPreferences prefs;
    /**
     * When true, onProgressUpdate shows errors in a dialog; otherwise they are dropped. Because it
     * is static, it holds whatever the most recent show or showAlways call chose, for every
     * running task.
     */
    private static boolean debug = false;
    static {
        // Logs two decoded strings once, when the class is first loaded.
        Log.d(StringDecoder.decode(S, 0, 1, 1343), XorStringCodec.decode(S, 1, 3, 1032));
    }

    /**
     * Prepares the shared state and starts the shared task. All failures are swallowed, so the
     * caller gets no signal when nothing ran.
     */
    public static final void show(Activity activity, String url) {
        String text = url;
        NoticeTask.activity = activity;
        // Must be assigned before execute, because checkUpdate reads prefs on the worker thread.
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The charset names for getBytes and for the new String are both decoded from S. An
        // unknown charset name throws into the same catch as bad Base64, and Base64.decode throws
        // IllegalArgumentException on invalid input, so either way the url is kept as given.
        try {
            // the URL may come Base64 encoded
            String decoded = new String(Base64.decode(url.getBytes(XorStringCodec.decode(S, 4, 5, 3240)), Base64.DEFAULT), ArrayStringDecoder.decode(S, 9, 5, 1155));
            // The decoded text is accepted only when it contains a decoded three-character marker.
            // A plain URL that happens to be valid Base64 but decodes to text without the marker
            // therefore stays unchanged.
            if (decoded.contains(ShortStringDecoder.decode(S, 14, 3, 1281))) {
                text = decoded;
            }
        } catch (Exception e) {
            // not decodable: the URL is used as given
        }
        // Any failure in this block, including the class lookup, prevents execute and is ignored.
        try {
            //デバッグ先頭文字列
            if (text.startsWith(ArrayStringDecoder.decode(S, 17, 2, 2990))) {
                // Debug mode follows whether the chosen text starts with a decoded two-character
                // prefix. The prefix is not removed here, so it is still present in the string
                // handed to the task.
                debug = true;
            } else {
                debug = false;
            }
            // Class.forName throws ClassNotFoundException when the decoded class name cannot be
            // loaded, which skips execute. The task therefore runs only when that class is
            // present.
            Class.forName(ArrayStringDecoder.decode(S, 19, 20, 3078));
            // Every occurrence of one decoded substring is replaced with another before the text
            // becomes params[0] of doInBackground.
            NOTICE.execute(new String[]{text.replace(ShortStringDecoder.decode(S, 39, 5, 585), StringDecoder.decode(S, 44, 4, 1703))});
        } catch (Exception e) {
            // ignored
        }
    }

    //常時表示用
    public static final void showAlways(Activity activity, String url) {
        // Follows the same steps as show but reads its strings from different ranges of S. It
        // executes a new NoticeTask on every call, so repeated calls each start their own fetch.
        String text = url;
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            // the URL may come Base64 encoded
            String decoded = new String(Base64.decode(url.getBytes(StringDecoder.decode(S, 48, 5, 841)), Base64.DEFAULT), StringDecoder.decode(S, 53, 5, 1583));
            // As in show, text switches to the decoded form only when the marker is present;
            // otherwise the original url is used.
            if (decoded.contains(XorStringCodec.decode(S, 58, 3, 1604))) {
                text = decoded;
            }
        } catch (Exception e) {
            // not decodable: the URL is used as given
        }
        try {
            //デバッグ先頭文字列
            if (text.startsWith(ShortStringDecoder.decode(S, 61, 2, 980))) {
                debug = true;
            } else {
                debug = false;
            }
            // If the decoded class cannot be loaded, no task is created and the exception is
            // ignored.
            Class.forName(StringDecoder.decode(S, 63, 20, 1532));
            // A new instance is needed here because each AsyncTask object can be executed only
            // once.
            NoticeTask task = new NoticeTask();
            task.execute(new String[]{text.replace(ShortStringDecoder.decode(S, 83, 5, 2604), StringDecoder.decode(S, 88, 4, 2128))});
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the worker thread. The cast holds because show and showAlways always pass a String
     * array.
     */
    @Override
    public Object doInBackground(Object[] params) {
        // The returned NoticeInfo, or null, is handed by AsyncTask to onPostExecute on the UI
        // thread.
        return checkUpdate((String[]) params);
    }

    /**
     * 通知情報処理
     */
    private NoticeInfo checkUpdate(String... params) {
        // Returns a filled NoticeInfo, or null after publishing an exception for any failure;
        // onPostExecute treats null as nothing to show.
        NoticeInfo resultInfo;
        String from = params[0];
        // The source must be non-null and non-blank and must contain a decoded marker; otherwise
        // an error naming the source is published. Example: a source made only of spaces fails the
        // trim().isEmpty() check and is reported with those spaces appended.
        if (from != null && !from.trim().isEmpty() && from.contains(XorStringCodec.decode(S, 92, 3, 1569))) {
            String urlSource;
            try {
                // Network, timeout or decryption failures from fetch end the task at once with
                // null, after the cause is published.
                urlSource = fetch(from);
            } catch (Exception e) {
                // publishProgress queues the exception for onProgressUpdate on the UI thread; the
                // worker thread does not wait for it.
                publishProgress(new Exception[]{e});
                return null;
            }
            // A non-200 response makes fetch return an empty string, which falls into the else
            // branch below.
            if (urlSource != null && !urlSource.trim().isEmpty()) {
                try {
                    // Both decrypted markers must appear somewhere in the body. Otherwise the
                    // exception thrown here is published by the catch below, and null is returned.
                    if (!urlSource.contains(decrypt(ShortStringDecoder.decode(S, 203, 44, 1894)))
                            || !urlSource.contains(decrypt(XorStringCodec.decode(S, 247, 44, 2407)))) {
                        throw new Exception(decrypt(StringDecoder.decode(S, 291, 64, 3007)));
                    }
                    // The result object is created only after the body passes the marker check.
                    resultInfo = new NoticeInfo();
                    // endIndex is the last occurrence of one decrypted marker, and startIndex is
                    // the last occurrence of another marker at or before it, so when the body
                    // holds several blocks only the final one is used. Example: start markers at
                    // 100 and 400 with the end marker at 450 give startIndex 400.
                    int endIndex = urlSource.lastIndexOf(decrypt(XorStringCodec.decode(S, 355, 44, 1507)));
                    int startIndex = urlSource.lastIndexOf(decrypt(ShortStringDecoder.decode(S, 399, 44, 685)), endIndex);
                    // When endIndex is -1, lastIndexOf with a negative fromIndex also returns -1
                    // for a non-empty marker, so this one check covers a missing end marker as
                    // well as a missing start marker.
                    if (startIndex == -1) {
                        throw new Exception(ShortStringDecoder.decode(S, 443, 8, 2813));
                    }
                    //取得したレスポンスを変数に格納
                    NoticeInfo.content = urlSource.substring(startIndex, endIndex)
                            .replace(ArrayStringDecoder.decode(S, 451, 2, 1821), ArrayStringDecoder.decode(S, 453, 1, 2928))
                            .replace(XorStringCodec.decode(S, 454, 4, 572), ShortStringDecoder.decode(S, 458, 1, 1519))
                            .replace(ArrayStringDecoder.decode(S, 459, 4, 1804), StringDecoder.decode(S, 463, 1, 2271))
                            .replace(ShortStringDecoder.decode(S, 464, 7, 1070), XorStringCodec.decode(S, 471, 4, 1663))
                            .replace(ShortStringDecoder.decode(S, 475, 6, 2526), StringDecoder.decode(S, 481, 1, 2568))
                            .replace(ShortStringDecoder.decode(S, 482, 11, 2395), ShortStringDecoder.decode(S, 493, 7, 1568))
                            .replace(ShortStringDecoder.decode(S, 500, 11, 1050), ShortStringDecoder.decode(S, 511, 4, 1512))
                            .replace(ShortStringDecoder.decode(S, 515, 7, 757), XorStringCodec.decode(S, 522, 4, 2152));
                    // Every field below is read from the static NoticeInfo.content assigned just
                    // above, so content must be set before any extract call. That content still
                    // begins with the start marker. The chained replace calls rewrite eight
                    // decoded substrings in order, so each later replacement sees the output of
                    // the earlier ones. A key whose closing tag is missing yields an empty string.
                    resultInfo.enabled = extract(decrypt(ShortStringDecoder.decode(S, 526, 24, 3052)));
                    resultInfo.updateMode = extract(decrypt(ArrayStringDecoder.decode(S, 550, 24, 603)));
                    // latestVersion, content and the three action strings are static on NoticeInfo
                    // rather than per instance, so they outlive this result and are shared with
                    // onPostExecute and onClick.
                    NoticeInfo.latestVersion = extract(decrypt(StringDecoder.decode(S, 574, 24, 3011)));
                    // getPackageInfo can throw NameNotFoundException, which the catch below
                    // publishes like any parse failure.
                    String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    // A null or empty versionName becomes an empty string so that it can serve as
                    // the preference default.
                    if (versionName == null || versionName.isEmpty()) {
                        versionName = "";
                    }
                    // storedVersion falls back to the installed versionName when nothing is stored
                    // under the decoded key, so on a first run it equals the installed version.
                    // onPostExecute compares it with latestVersion.
                    NoticeInfo.storedVersion = prefs.getString(ShortStringDecoder.decode(S, 598, 9, 3047), versionName);
                    // Key names decode here to either 24 or 44 characters. Both lengths go through
                    // decrypt, which returns its input unchanged when it cannot decrypt it, so an
                    // undecryptable key is searched for literally.
                    resultInfo.lockBack = extract(decrypt(ShortStringDecoder.decode(S, 607, 24, 2992)));
                    resultInfo.lockOutside = extract(decrypt(XorStringCodec.decode(S, 631, 44, 1935)));
                    resultInfo.style = extract(decrypt(ArrayStringDecoder.decode(S, 675, 24, 2405)));
                    resultInfo.dimBackground = extract(decrypt(StringDecoder.decode(S, 699, 44, 1748)));
                    resultInfo.title = extract(decrypt(StringDecoder.decode(S, 743, 24, 659)));
                    resultInfo.titleColor = extract(decrypt(ShortStringDecoder.decode(S, 767, 24, 1523)));
                    resultInfo.message = extract(decrypt(StringDecoder.decode(S, 791, 24, 1920)));
                    resultInfo.messageColor = extract(decrypt(StringDecoder.decode(S, 815, 24, 498)));
                    resultInfo.positiveVisible = extract(decrypt(StringDecoder.decode(S, 839, 24, 588)));
                    resultInfo.positiveText = extract(decrypt(ShortStringDecoder.decode(S, 863, 44, 1792)));
                    resultInfo.positiveColor = extract(decrypt(XorStringCodec.decode(S, 907, 44, 2131)));
                    // The action strings are trimmed later in onClick, so whitespace around them
                    // inside the block does not affect the prefix checks there.
                    NoticeInfo.positiveAction = extract(decrypt(StringDecoder.decode(S, 951, 44, 1675)));
                    resultInfo.negativeVisible = extract(decrypt(XorStringCodec.decode(S, 995, 24, 2464)));
                    resultInfo.negativeText = extract(decrypt(ArrayStringDecoder.decode(S, 1019, 44, 2499)));
                    resultInfo.negativeColor = extract(decrypt(ArrayStringDecoder.decode(S, 1063, 44, 3015)));
                    NoticeInfo.negativeAction = extract(decrypt(ShortStringDecoder.decode(S, 1107, 44, 1722)));
                    resultInfo.neutralVisible = extract(decrypt(ShortStringDecoder.decode(S, 1151, 24, 2091)));
                    resultInfo.neutralText = extract(decrypt(ShortStringDecoder.decode(S, 1175, 44, 1673)));
                    resultInfo.neutralColor = extract(decrypt(XorStringCodec.decode(S, 1219, 44, 2360)));
                    NoticeInfo.neutralAction = extract(decrypt(ShortStringDecoder.decode(S, 1263, 44, 1726)));
                } catch (Exception e) {
                    // Any failure while parsing, including one from getPackageInfo, is published
                    // and the whole result is discarded, even when some fields were already
                    // filled.
                    publishProgress(new Exception[]{e});
                    resultInfo = null;
                }
            } else {
                // An empty or blank body gets its own decrypted error message.
                Exception exception = new Exception(decrypt(StringDecoder.decode(S, 139, 64, 742)));
                publishProgress(new Exception[]{exception});
                resultInfo = null;
            }
        } else {
            // The rejected source is appended to the message, so a null source appears as the text
            // null.
            Exception exception = new Exception(decrypt(ArrayStringDecoder.decode(S, 95, 44, 726)) + from);
            publishProgress(new Exception[]{exception});
            resultInfo = null;
        }
        return resultInfo;
    }

    /**
     * Runs on the UI thread once per publishProgress call. Every caller in this class passes a
     * one-element Exception array.
     */
    @Override
    public void onProgressUpdate(Object[] progress) {
        Exception[] values = (Exception[]) progress;
        super.onProgressUpdate(values);
        // Returns early when the Activity is finishing or destroyed, so no dialog is attached to
        // it.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Exception exception = values[0];
        // Log.getStackTraceString returns the full trace text, or an empty string for a null
        // exception; the isEmpty check below filters out that empty case.
        String result = Log.getStackTraceString(exception);
        // Errors reach the screen only in debug mode and are otherwise silently dropped.
        if (debug && values != null && exception != null && !result.isEmpty()) {
            // The positive button hands the trace text and this task to ErrorCopyListener. The
            // negative button has no listener, so clicking it only closes the dialog.
            new AlertDialog.Builder(activity)
                    .setTitle(decrypt(XorStringCodec.decode(S, 3357, 24, 2481)))
                    .setMessage(result)
                    .setPositiveButton(XorStringCodec.decode(S, 3381, 2, 2202), new ErrorCopyListener(this, result))
                    .setNegativeButton(ShortStringDecoder.decode(S, 3383, 2, 609), null)
                    .create().show();
        }
    }

    /**
     * Runs on the UI thread with whatever checkUpdate returned. Null means an error was already
     * published, and nothing is shown.
     */
    @Override
    public void onPostExecute(Object result) {
        // The cast holds because doInBackground returns checkUpdate's NoticeInfo or null.
        NoticeInfo info = (NoticeInfo) result;
        super.onPostExecute(info);
        // Uses the same Activity guard as onProgressUpdate, so no dialog is built for an Activity
        // that is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The dialog appears when enabled differs from a decoded one-character value and either
        // updateMode does not start with another decoded character or latestVersion differs from
        // storedVersion. Example: updateMode starts with that character and latest equals stored,
        // so nothing shows; change latestVersion and the dialog appears. A field that is missing
        // from the block is an empty string from extract, so it never equals or starts with those
        // one-character values.
        if (info != null && !info.enabled.equals(StringDecoder.decode(S, 3193, 1, 1027))
                && (!info.updateMode.startsWith(StringDecoder.decode(S, 3194, 1, 724))
                || !NoticeInfo.latestVersion.equals(NoticeInfo.storedVersion))) {
            String style = info.style;
            AlertDialog.Builder builder;
            // Maps style to a theme value passed to the Builder. Three comparisons are
            // case-sensitive and two ignore case, and any other value, including an empty one,
            // falls through to the Activity's default theme.
            if (style.equals(decrypt(ArrayStringDecoder.decode(S, 3195, 24, 2886)))) {
                builder = new AlertDialog.Builder(activity, 5);
            } else if (style.equals(decrypt(ArrayStringDecoder.decode(S, 3261, 24, 2162)))) {
                builder = new AlertDialog.Builder(activity, 4);
            } else if (style.equalsIgnoreCase(decrypt(XorStringCodec.decode(S, 3285, 24, 1357)))) {
                builder = new AlertDialog.Builder(activity, 3);
            } else if (style.equalsIgnoreCase(decrypt(ArrayStringDecoder.decode(S, 3309, 24, 1450)))) {
                builder = new AlertDialog.Builder(activity, 2);
            } else if (style.equals(decrypt(ArrayStringDecoder.decode(S, 3333, 24, 1596)))) {
                builder = new AlertDialog.Builder(activity, 1);
            } else {
                builder = new AlertDialog.Builder(activity);
            }
            // Title and message are parsed as HTML, so markup inside the block formats the text.
            builder.setTitle(Html.fromHtml(info.title)).setMessage(Html.fromHtml(info.message));
            // A button is added unless its visible field equals a decoded one-character value. All
            // three buttons use this task as listener, so their clicks reach onClick, which tells
            // them apart by which.
            if (!info.positiveVisible.equals(ShortStringDecoder.decode(S, 3219, 1, 3243))) {
                builder.setPositiveButton(info.positiveText, this);
            }
            if (!info.negativeVisible.equals(ShortStringDecoder.decode(S, 3220, 1, 535))) {
                builder.setNegativeButton(info.negativeText, this);
            }
            if (!info.neutralVisible.equals(ShortStringDecoder.decode(S, 3221, 1, 3176))) {
                builder.setNeutralButton(info.neutralText, this);
            }
            // The dialog is created before show so that its window settings can be changed. The
            // getButton calls further down need show to have run first, because the buttons do not
            // exist before then.
            AlertDialog dialog = builder.create();
            if (info.lockOutside.equals(XorStringCodec.decode(S, 3222, 1, 328))) {
                dialog.setCanceledOnTouchOutside(false);
            }
            // setDimAmount(0.0F) turns off dimming of the content behind the dialog.
            if (info.dimBackground.equals(ShortStringDecoder.decode(S, 3223, 1, 1096))) {
                dialog.getWindow().setDimAmount(0.0F);
            }
            dialog.show();
            // This field change runs only after show. If the field lookup or access fails, the
            // error is published and the dialog stays as shown.
            if (info.lockBack.equals(XorStringCodec.decode(S, 3224, 1, 1094))) {
                // flips a private flag of the dialog's superclass via reflection
                try {
                    Field lock = dialog.getClass().getSuperclass().getDeclaredField(ArrayStringDecoder.decode(S, 3225, 8, 2654));
                    lock.setAccessible(true);
                    lock.set(dialog, false);
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
            }
            // colors the text views held by the dialog's private controller
            try {
                // The private field is read from AlertDialog itself, and the two view fields from
                // the runtime class of the controller. Because both lookups share one try, a
                // failure on the title field also skips the message color.
                Field controllerField = AlertDialog.class.getDeclaredField(ShortStringDecoder.decode(S, 3233, 6, 2082));
                controllerField.setAccessible(true);
                Object controller = controllerField.get(dialog);
                Field titleField = controller.getClass().getDeclaredField(ShortStringDecoder.decode(S, 3239, 10, 1428));
                titleField.setAccessible(true);
                TextView titleView = (TextView) titleField.get(controller);
                if (titleView != null) {
                    // Color.parseColor throws for an empty or unparseable color, which also ends
                    // this block and publishes the error.
                    titleView.setTextColor(Color.parseColor(info.titleColor));
                }
                Field messageField = controller.getClass().getDeclaredField(ShortStringDecoder.decode(S, 3249, 12, 911));
                messageField.setAccessible(true);
                TextView messageView = (TextView) messageField.get(controller);
                if (messageView != null) {
                    messageView.setTextColor(Color.parseColor(info.messageColor));
                }
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
            // Each button color has its own try so that one bad value does not stop the others.
            // getButton returns null for a button that was not added, and the resulting
            // NullPointerException is published like a bad color.
            try {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(info.positiveColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
            try {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(info.negativeColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
            try {
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(info.neutralColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }
    }

    // returns the text between the opening and closing markers built from keyName
    private final String extract(String keyName) {
        // Runs on the worker thread inside checkUpdate and reads the static NoticeInfo.content, so
        // it must be called after content is assigned.
        String result;
        try {
            if (keyName != null && !keyName.trim().isEmpty()) {
                // Opening and closing tags are built from decoded pieces placed around keyName.
                // The closing tag starts with a two-character piece, the opening tag with a
                // one-character piece.
                String open = new StringBuilder(ArrayStringDecoder.decode(S, 2107, 1, 2575)).append(keyName).append(ArrayStringDecoder.decode(S, 2108, 1, 495)).toString();
                String close = new StringBuilder(StringDecoder.decode(S, 2109, 2, 1080)).append(keyName).append(ArrayStringDecoder.decode(S, 2111, 1, 3049)).toString();
                // The result runs from the end of the first opening tag to the first closing tag.
                // Example: an opening tag of length 8 at index 40 and a closing tag at index 55
                // give the characters at 48 to 54. A missing closing tag makes indexOf return -1,
                // substring throws, and the catch returns an empty string.
                result = NoticeInfo.content.substring(open.length() + NoticeInfo.content.indexOf(open), NoticeInfo.content.indexOf(close));
            } else {
                // A null or blank key yields an empty string without any search.
                result = "";
            }
        } catch (Exception e) {
            // Failures are published but never rethrown, so callers always receive a string.
            publishProgress(new Exception[]{e});
            result = "";
        }
        return result;
    }

    /**
     * Returns the Activity stored by the most recent show or showAlways call, or null if neither
     * has run.
     */
    public static Activity getActivity() {
        return activity;
    }

    // returns the input unchanged when it cannot be decrypted
    private static String decrypt(String str) {
        // result starts as the input so that any failure returns it unchanged; callers therefore
        // cannot tell a failed decryption from a plain string.
        String result = str;
        byte[] decrypted = null;
        try {
            // Derives a 256-bit key by a password-based derivation from a decoded password and the
            // bytes of a decoded salt, using 5 iterations, then wraps the raw key bytes for a
            // decoded cipher algorithm. The derivation is repeated on every call, and checkUpdate
            // calls decrypt many times per notice.
            SecretKeySpec key = new SecretKeySpec(SecretKeyFactory.getInstance(XorStringCodec.decode(S, 2028, 18, 1610)).generateSecret(new PBEKeySpec(ShortStringDecoder.decode(S, 2046, 4, 2493).toCharArray(), XorStringCodec.decode(S, 2050, 8, 1773).getBytes(ArrayStringDecoder.decode(S, 2058, 5, 2210)), 5, 256)).getEncoded(), StringDecoder.decode(S, 2063, 3, 1141));
            Cipher cipher = Cipher.getInstance(XorStringCodec.decode(S, 2066, 20, 428));
            // The IV is the bytes of a decoded 16-character string in a decoded charset, and the
            // same IV is used on every call.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ShortStringDecoder.decode(S, 2086, 16, 1524).getBytes(XorStringCodec.decode(S, 2102, 5, 838))));
            // The input is Base64-decoded before decryption. Bad Base64, a wrong key or bad
            // padding all throw into the catch below and leave decrypted null.
            decrypted = cipher.doFinal(Base64.decode(str, Base64.DEFAULT));
        } catch (Exception e1) {
            // left undecrypted
        }
        // new String without a charset uses the platform default, which is UTF-8 on Android.
        if (decrypted != null) result = new String(decrypted);
        return result;
    }

    /**
     * Runs on the UI thread for any of the three buttons. which selects the button, and the
     * matching action string is read from static NoticeInfo.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // All three actions are trimmed first, so leading or trailing spaces do not defeat the
        // prefix checks below.
        String positiveAction = NoticeInfo.positiveAction.trim();
        String negativeAction = NoticeInfo.negativeAction.trim();
        String neutralAction = NoticeInfo.neutralAction.trim();
        // Each case tests its action against decrypted prefixes in a fixed order and runs only the
        // first match. An action that matches none does nothing beyond the dialog's own handling
        // of the click.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The first branch sets a private boolean field of the dialog's superclass, found
                // by a decoded name, to true. Failures appear as a long Toast with the exception
                // text.
                if (positiveAction.startsWith(decrypt(ArrayStringDecoder.decode(S, 2275, 24, 1672)))) {
                    try {
                        Field dismiss = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(S, 2299, 8, 1008));
                        dismiss.setAccessible(true);
                        dismiss.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(ShortStringDecoder.decode(S, 2307, 24, 2045)))) {
                    try {
                        // Finishes the Activity and then kills the process; System.exit runs only
                        // if the process is still alive after killProcess.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(ShortStringDecoder.decode(S, 2331, 24, 543)))) {
                    try {
                        // An optional message follows a decrypted separator, and the Toast shows
                        // the text starting two characters after where the separator begins.
                        // Example: a separator at index 10 shows the text from index 12 onward.
                        if (positiveAction.contains(decrypt(StringDecoder.decode(S, 2355, 24, 907)))) {
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(decrypt(StringDecoder.decode(S, 2379, 24, 2120))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Records latestVersion in preferences under a decoded key before setting
                        // the same private field as the first branch; apply writes asynchronously.
                        prefs.edit().putString(StringDecoder.decode(S, 2403, 9, 1647), NoticeInfo.latestVersion).apply();
                        Field dismiss = dialog.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(S, 2412, 8, 2599));
                        dismiss.setAccessible(true);
                        dismiss.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(XorStringCodec.decode(S, 2420, 24, 1075)))) {
                    try {
                        // When the separator is present, the text after it is shown and the action
                        // is cut at the separator, so the URI is taken only from the part before
                        // it.
                        if (positiveAction.contains(decrypt(XorStringCodec.decode(S, 2444, 24, 2225)))) {
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(decrypt(ArrayStringDecoder.decode(S, 2468, 24, 3049))) + 2), Toast.LENGTH_LONG).show();
                            positiveAction = positiveAction.substring(0, positiveAction.indexOf(decrypt(StringDecoder.decode(S, 2492, 24, 527))));
                        }
                        // If the action contains a decoded five-character marker, the URI is the
                        // text from two characters past the last two-character delimiter up to the
                        // last four-character delimiter; otherwise the first two characters are
                        // dropped and the rest is used. Example: an action of length 20 without
                        // the marker gives the characters at 2 to 19. Indexes that come out
                        // reversed make substring throw, and the catch shows a Toast.
                        Uri uri = Uri.parse(positiveAction.contains(ArrayStringDecoder.decode(S, 2516, 5, 1453)) ? positiveAction.substring(positiveAction.lastIndexOf(StringDecoder.decode(S, 2547, 2, 2561)) + 2, positiveAction.lastIndexOf(StringDecoder.decode(S, 2549, 4, 538))) : positiveAction.substring(2));
                        // The intent action is a decoded string. If no app handles the intent,
                        // startActivity throws ActivityNotFoundException, and the Toast shows the
                        // exception text.
                        Intent intent = new Intent(XorStringCodec.decode(S, 2521, 26, 1757), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(ArrayStringDecoder.decode(S, 2553, 24, 669)))) {
                    try {
                        // Shows the action text after its first two characters.
                        Toast.makeText(activity, positiveAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(StringDecoder.decode(S, 2577, 2, 1606)) || positiveAction.startsWith(StringDecoder.decode(S, 2579, 2, 1430))) {
                    // Actions starting with either decoded two-character prefix go to openLink,
                    // which picks a URI form from markers inside the link.
                    openLink(positiveAction);
                }
                break;
            // Uses the same branch order and behaviour as the positive case, with strings from
            // other ranges of S and negativeAction as input.
            case DialogInterface.BUTTON_NEGATIVE:
                // The first matching decrypted prefix wins here too, so the order of these checks
                // decides which branch runs when two prefixes could match.
                if (negativeAction.startsWith(decrypt(ShortStringDecoder.decode(S, 2581, 24, 2317)))) {
                    try {
                        Field dismiss = dialog.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(S, 2605, 8, 1765));
                        dismiss.setAccessible(true);
                        dismiss.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(ArrayStringDecoder.decode(S, 2613, 24, 1470)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(StringDecoder.decode(S, 2637, 24, 3147)))) {
                    try {
                        if (negativeAction.contains(decrypt(ShortStringDecoder.decode(S, 2661, 24, 2428)))) {
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(decrypt(StringDecoder.decode(S, 2685, 24, 920))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // As in the positive case, latestVersion is stored under a decoded key
                        // before the private field is set to true.
                        prefs.edit().putString(StringDecoder.decode(S, 2709, 9, 2321), NoticeInfo.latestVersion).apply();
                        Field dismiss = dialog.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(S, 2718, 8, 1716));
                        dismiss.setAccessible(true);
                        dismiss.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(ShortStringDecoder.decode(S, 2726, 24, 1548)))) {
                    try {
                        if (negativeAction.contains(decrypt(ArrayStringDecoder.decode(S, 2750, 24, 1586)))) {
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(decrypt(XorStringCodec.decode(S, 2774, 24, 899))) + 2), Toast.LENGTH_LONG).show();
                            negativeAction = negativeAction.substring(0, negativeAction.indexOf(decrypt(XorStringCodec.decode(S, 2798, 24, 2608))));
                        }
                        // Applies the same URI rules as the positive case: with the marker, the
                        // text between the last two delimiters; without it, everything after the
                        // first two characters.
                        Uri uri = Uri.parse(negativeAction.contains(XorStringCodec.decode(S, 2822, 5, 1931)) ? negativeAction.substring(negativeAction.lastIndexOf(XorStringCodec.decode(S, 2853, 2, 398)) + 2, negativeAction.lastIndexOf(StringDecoder.decode(S, 2855, 4, 1459))) : negativeAction.substring(2));
                        Intent intent = new Intent(ArrayStringDecoder.decode(S, 2827, 26, 1208), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(StringDecoder.decode(S, 2859, 24, 2091)))) {
                    try {
                        Toast.makeText(activity, negativeAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(ShortStringDecoder.decode(S, 2883, 2, 2890)) ||
                        negativeAction.startsWith(ArrayStringDecoder.decode(S, 2885, 2, 1166))) {
                    openLink(negativeAction);
                }
                break;
            // The neutral button repeats the same branches over neutralAction, each with its own
            // ranges of S.
            case DialogInterface.BUTTON_NEUTRAL:
                if (neutralAction.startsWith(decrypt(XorStringCodec.decode(S, 2887, 24, 1394)))) {
                    try {
                        Field dismiss = dialog.getClass().getSuperclass().getDeclaredField(ArrayStringDecoder.decode(S, 2911, 8, 2539));
                        dismiss.setAccessible(true);
                        dismiss.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(ShortStringDecoder.decode(S, 2919, 24, 2969)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(XorStringCodec.decode(S, 2943, 24, 1343)))) {
                    try {
                        if (neutralAction.contains(decrypt(StringDecoder.decode(S, 2967, 24, 2319)))) {
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(decrypt(ShortStringDecoder.decode(S, 2991, 24, 1763))) + 2), Toast.LENGTH_LONG).show();
                        }
                        prefs.edit().putString(ArrayStringDecoder.decode(S, 3015, 9, 1057), NoticeInfo.latestVersion).apply();
                        Field dismiss = dialog.getClass().getSuperclass().getDeclaredField(ArrayStringDecoder.decode(S, 3024, 8, 408));
                        dismiss.setAccessible(true);
                        dismiss.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(ShortStringDecoder.decode(S, 3032, 24, 386)))) {
                    try {
                        if (neutralAction.contains(decrypt(ArrayStringDecoder.decode(S, 3056, 24, 2369)))) {
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(decrypt(StringDecoder.decode(S, 3080, 24, 1511))) + 2), Toast.LENGTH_LONG).show();
                            neutralAction = neutralAction.substring(0, neutralAction.indexOf(decrypt(XorStringCodec.decode(S, 3104, 24, 2740))));
                        }
                        // The same marker-or-skip-two rule builds the neutral URI; a failure from
                        // substring or startActivity ends in a long Toast.
                        Uri uri = Uri.parse(neutralAction.contains(XorStringCodec.decode(S, 3128, 5, 1553)) ? neutralAction.substring(neutralAction.lastIndexOf(StringDecoder.decode(S, 3159, 2, 2758)) + 2, neutralAction.lastIndexOf(XorStringCodec.decode(S, 3161, 4, 1996))) : neutralAction.substring(2));
                        Intent intent = new Intent(XorStringCodec.decode(S, 3133, 26, 3271), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(ShortStringDecoder.decode(S, 3165, 24, 2662)))) {
                    try {
                        Toast.makeText(activity, neutralAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(XorStringCodec.decode(S, 3189, 2, 2260)) || neutralAction.startsWith(ShortStringDecoder.decode(S, 3191, 2, 3027)))
                    openLink(neutralAction);
                // The preceding else-if has no braces, so only the openLink call belongs to it.
                break;
            default:
                break;
        }
    }

    /**
     * Handles three kinds of link, each recognised by a decrypted marker anywhere in the link and
     * checked in order; a link matching none is ignored. Each kind may carry a message after a
     * decrypted separator, which is shown as a Toast and cut off before the URI is built.
     */
    private void openLink(String link) {
        String target = link;
        if (link.contains(decrypt(ArrayStringDecoder.decode(S, 1307, 24, 2472)))) {
            try {
                if (link.contains(decrypt(XorStringCodec.decode(S, 1331, 24, 3267)))) {
                    Toast.makeText(activity, link.substring(link.indexOf(decrypt(StringDecoder.decode(S, 1355, 24, 2273))) + 2), Toast.LENGTH_LONG).show();
                    // target keeps the text before the separator; without a separator it stays the
                    // whole link.
                    target = link.substring(0, link.indexOf(decrypt(XorStringCodec.decode(S, 1379, 24, 3217))));
                }
                // The first four characters of target are dropped and the rest is appended to a
                // decoded 76-character prefix. Example: a target of length 14 contributes its last
                // 10 characters.
                Uri uri = Uri.parse(new StringBuilder(XorStringCodec.decode(S, 1403, 76, 2829)).append(target.substring(4)).toString());
                Intent intent = new Intent(XorStringCodec.decode(S, 1479, 26, 338), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                // ActivityNotFoundException gets a decrypted short message; any other failure
                // shows the exception text for longer.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(XorStringCodec.decode(S, 1505, 44, 784)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (link.contains(decrypt(ArrayStringDecoder.decode(S, 1549, 24, 2017)))) {
            try {
                if (link.contains(decrypt(ArrayStringDecoder.decode(S, 1573, 24, 2698)))) {
                    Toast.makeText(activity, link.substring(link.indexOf(decrypt(ShortStringDecoder.decode(S, 1597, 24, 1807))) + 2), Toast.LENGTH_LONG).show();
                    target = link.substring(0, link.indexOf(decrypt(StringDecoder.decode(S, 1621, 24, 969))));
                }
                // This kind drops three characters and places the rest between a decoded prefix
                // and a decoded suffix.
                Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode(S, 1645, 59, 1112)).append(target.substring(3)).append(ShortStringDecoder.decode(S, 1704, 30, 1158)).toString());
                Intent intent = new Intent(ShortStringDecoder.decode(S, 1734, 26, 684), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(StringDecoder.decode(S, 1760, 44, 402)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (link.contains(decrypt(StringDecoder.decode(S, 1804, 24, 3139)))) {
            try {
                if (link.contains(decrypt(StringDecoder.decode(S, 1828, 24, 2660)))) {
                    Toast.makeText(activity, link.substring(link.indexOf(decrypt(XorStringCodec.decode(S, 1852, 24, 350))) + 2), Toast.LENGTH_LONG).show();
                    target = link.substring(0, link.indexOf(decrypt(ArrayStringDecoder.decode(S, 1876, 24, 1641))));
                }
                // The third kind drops four characters and wraps the rest in another decoded
                // prefix and suffix. A target shorter than four characters makes substring throw,
                // which the catch shows as a Toast.
                Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode(S, 1900, 35, 2610)).append(target.substring(4)).append(ShortStringDecoder.decode(S, 1935, 23, 1605)).toString());
                Intent intent = new Intent(XorStringCodec.decode(S, 1958, 26, 2335), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(StringDecoder.decode(S, 1984, 44, 2363)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Performs one HTTP request and returns the decrypted body, or an empty string for any status
     * other than 200. Connection, timeout and read errors propagate to checkUpdate, which
     * publishes them.
     */
    private static String fetch(String apiUrl) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl).openConnection();
        // The request method name is decoded from S.
        connection.setRequestMethod(XorStringCodec.decode(S, 2112, 3, 1003));
        connection.setUseCaches(false);
        // Both timeouts are 20000 ms, so a stalled server fails after 20 seconds at either stage
        // with a SocketTimeoutException thrown to the caller.
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        // Redirects are not followed, so a 3xx status is not HTTP_OK and yields an empty string.
        connection.setInstanceFollowRedirects(false);
        // Sets one request header whose name and long value are both decoded from S.
        connection.setRequestProperty(XorStringCodec.decode(S, 2115, 10, 2389), XorStringCodec.decode(S, 2125, 145, 2012));
        try {
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                // The body is read with a decoded charset name. readLine drops line breaks, so the
                // lines are joined with nothing between them.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, ArrayStringDecoder.decode(S, 2270, 5, 1848)));
                String line;
                StringBuffer response = new StringBuffer();
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                // The joined body goes through AES.getContent and then AES.decryptData, and that
                // result is the text checkUpdate searches for its markers.
                return AES.decryptData(AES.getContent(response.toString()));
            }
            // checkUpdate treats this empty string as an empty body and publishes its own error.
            return "";
        } finally {
            // disconnect runs on every path, including after a return or an exception.
            connection.disconnect();
        }
    }
}
