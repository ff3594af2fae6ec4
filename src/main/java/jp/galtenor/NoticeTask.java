/*
 * Shows a remotely configured alert dialog on top of a caller's activity and runs the action
 * configured for whichever button is pressed. A static entry point (show or showAlways) stores the
 * activity and its default preferences in static fields, may Base64-decode its argument, and
 * starts this AsyncTask with the resulting URL. doInBackground downloads the page, checks it for
 * required markers, cuts out a body and fills a NoticeInfo from tagged fields. onPostExecute, on
 * the main thread, decides from status, repeat rule and a stored version whether to build and
 * style the dialog, and routes every button to onClick. Errors from every stage go through
 * publishProgress to onProgressUpdate, which displays them only when showErrors was set.
 */
package jp.galtenor;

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
import jp.weltator.XorStringCodec;
import jp.galrenia.ShortArrayDecoder;
import jp.almetia.AES;
import jp.galrenia.ErrorReportListener;

public class NoticeTask extends AsyncTask<String, Exception, NoticeInfo> implements DialogInterface.OnClickListener {
	/**
	 * Every constant text in this class is read from this table as a slice (start offset, length)
	 * with a per-call key, through one of four decoder classes. Slices are addressed by absolute
	 * offset, so inserting or removing a value shifts every later slice and changes the text each
	 * call site receives.
	 */
	private static final short[]
			encodedStrings = {1116, 1230, 1238, 1229, 1625, 1624, 1610, 1569, 1588, 516, 517, 535, 636, 617, 1292, 1292, 1288,
			1203, 1182, 2996, 3003, 2993, 2983, 3002, 3004, 2993, 3067, 3002, 2982, 3067, 2964, 2982, 2988, 3003, 2998, 2945, 2996,
			2982, 3006, 2119, 2154, 2166, 2166, 2162, 818, 814, 814, 810, 2587, 2586, 2568, 2659, 2678, 1632, 1633, 1651, 1560, 1549,
			2059, 2059, 2063, 2963, 3006, 2776, 2775, 2781, 2763, 2774, 2768, 2781, 2711, 2774, 2762, 2711, 2808, 2762, 2752, 2775,
			2778, 2797, 2776, 2762, 2770, 1524, 1497, 1477, 1477, 1473, 2026, 2038, 2038, 2034, 2203, 2203, 2207, 2971, 2973, 2944,
			3000, 2959, 2980, 3067, 2984, 2989, 2991, 3058, 2960, 2951, 3001, 2973, 2994, 2988, 3068, 3068, 2977, 2984, 3001, 3058,
			2950, 2978, 3003, 2949, 2955, 2969, 2951, 2990, 3045, 3000, 2991, 2975, 3041, 2976, 3041, 2949, 2956, 2959, 2945, 2955,
			3063, 849, 839, 894, 785, 874, 849, 844, 895, 834, 864, 842, 880, 841, 894, 847, 838, 797, 880, 875, 785, 849, 870, 838,
			794, 792, 833, 876, 871, 860, 893, 877, 848, 850, 799, 865, 833, 871, 864, 775, 838, 844, 844, 849, 860, 875, 841, 838,
			892, 882, 890, 867, 895, 868, 864, 859, 841, 877, 868, 836, 841, 841, 875, 792, 880, 588, 635, 576, 579, 590, 610, 619,
			613, 634, 608, 603, 620, 610, 588, 580, 589, 627, 614, 611, 537, 604, 539, 605, 634, 610, 632, 592, 530, 612, 589, 612,
			603, 623, 639, 580, 623, 636, 612, 539, 638, 578, 581, 538, 535, 2404, 2375, 2378, 2355, 2385, 2412, 2404, 2383, 2359,
			2380, 2431, 2379, 2376, 2413, 2404, 2398, 2410, 2412, 2373, 2359, 2415, 2412, 2400, 2378, 2381, 2345, 2368, 2371, 2388,
			2428, 2396, 2366, 2428, 2398, 2413, 2428, 2370, 2383, 2417, 2379, 2402, 2388, 2354, 2363, 1939, 1949, 1931, 1952, 1928,
			1950, 2032, 1926, 1952, 2044, 2034, 2027, 1965, 2044, 1920, 1950, 2039, 1935, 2045, 1936, 1939, 2035, 1982, 1949, 1933,
			1971, 2039, 1970, 2038, 1966, 2031, 2036, 2037, 1962, 1954, 1927, 1940, 1939, 1959, 1940, 1921, 1961, 1958, 2027, 1937,
			1957, 1982, 1922, 1930, 1927, 1936, 1941, 1973, 1969, 2039, 2027, 1970, 2027, 1953, 1961, 1968, 2039, 2044, 1970, 1208,
			1167, 1204, 1207, 1210, 1174, 1183, 1169, 1166, 1172, 1199, 1176, 1174, 1208, 1200, 1209, 1159, 1170, 1175, 1261, 1192,
			1263, 1193, 1166, 1174, 1164, 1188, 1254, 1168, 1209, 1168, 1199, 1179, 1163, 1200, 1179, 1160, 1168, 1263, 1162, 1206,
			1201, 1262, 1251, 2814, 2781, 2768, 2729, 2763, 2806, 2814, 2773, 2733, 2774, 2789, 2769, 2770, 2807, 2814, 2756, 2800,
			2806, 2783, 2733, 2805, 2806, 2810, 2768, 2775, 2739, 2778, 2777, 2766, 2790, 2758, 2724, 2790, 2756, 2807, 2790, 2776,
			2773, 2795, 2769, 2808, 2766, 2728, 2721, 30341, 30351, 2682,- 25833, 30004, 17495, 20950, 28462, 3034, 2980, 2940, 2130,
			2072, 2048, 2127, 2640, 2026, 1963, 1976, 2039, 1143, 1243, 1157, 1173, 1223, 1223, 1224, 1241, 1061, 1147, 1131, 1063,
			1623, 1662, 1595, 1595, 1592, 1608, 2298, 503, 443, 501, 503, 425, 441, 501, 503, 484, 443, 501, 2994, 3070, 2992, 2994,
			2977, 3070, 2992, 901, 918, 989, 976, 975, 903, 901, 989, 976, 975, 903, 1663, 1569, 1585, 1661, 2097, 2082, 2173, 2099,
			2097, 2173, 2099, 1981, 2019, 2035, 1983, 813, 816, 841, 784, 829, 834, 820, 783, 803, 826, 796, 818, 793, 841, 846, 769,
			846, 825, 789, 802, 787, 810, 838, 838, 2225, 2219, 2214, 2226, 2293, 2199, 2230, 2189, 2282, 2199, 2203, 2281, 2227,
			2187, 2207, 2220, 2203, 2222, 2196, 2188, 2194, 2233, 2275, 2275, 3120, 3136, 3144, 3187, 3146, 3113, 3113, 3194, 3163,
			3186, 3180, 3180, 3126, 3174, 3181, 3151, 3123, 3156, 3127, 3183, 3168, 3155, 3135, 3135, 1367, 1370, 1362, 1375, 1372,
			1364, 1381, 1366, 1345, 1738, 1725, 1697, 1783, 1785, 1787, 1735, 1700, 1764, 1770, 1764, 1747, 1703, 1728, 1767, 1703,
			1771, 1749, 1702, 1760, 1786, 1781, 1711, 1711, 1031, 1048, 1076, 1086, 1091, 1049, 1081, 1090, 1093, 1074, 1060, 1094,
			1028, 1028, 1042, 1030, 1060, 1051, 1082, 1088, 1056, 1088, 1028, 1085, 1049, 1024, 1034, 1090, 1084, 1081, 1087, 1065,
			1076, 1051, 1054, 1050, 1045, 1081, 1116, 1050, 1076, 1080, 1086, 1102, 3276, 3314, 3235, 3235, 3298, 3308, 3279, 3295,
			3235, 3278, 3295, 3300, 3278, 3297, 3249, 3256, 3309, 3291, 3260, 3288, 3310, 3289, 3253, 3253, 981, 937, 972, 919, 923,
			927, 968, 956, 902, 917, 903, 921, 942, 940, 971, 951, 925, 914, 948, 981, 908, 942, 940, 938, 914, 917, 968, 937, 900,
			924, 967, 952, 938, 957, 913, 977, 942, 937, 922, 977, 915, 940, 935, 963, 2446, 2515, 2444, 2440, 2447, 2549, 2510,
			2542, 2553, 2498, 2504, 2517, 2538, 2525, 2522, 2513, 2559, 2526, 2513, 2537, 2522, 2508, 2438, 2438, 2794, 2779, 2713,
			2752, 2791, 2792, 2712, 2780, 2798, 2815, 2692, 2792, 2814, 2778, 2758, 2754, 2809, 2754, 2752, 2794, 2706, 2764, 2710,
			2710, 1928, 1934, 1977, 1980, 2041, 1928, 1960, 1958, 1934, 1975, 1966, 1954, 2042, 1958, 2047, 2037, 2036, 1944, 1950,
			1927, 2045, 1932, 2032, 2032, 2151, 2147, 2078, 2051, 2132, 2165, 2052, 2155, 2078, 2144, 2153, 2175, 2115, 2056, 2140,
			2057, 2049, 2116, 2155, 2165, 2123, 2134, 2060, 2060, 570, 517, 524, 540, 521, 557, 551, 548, 512, 580, 565, 539, 605,
			554, 551, 525, 604, 558, 575, 541, 525, 574, 594, 594, 2608, 2648, 2632, 2676, 2664, 2675, 2641, 2658, 2610, 2631, 2682,
			2611, 2608, 2639, 2613, 2666, 2647, 2677, 2616, 2680, 2661, 2628, 2681, 2637, 2630, 2678, 2662, 2660, 2643, 2610, 2680,
			2610, 2635, 2643, 2607, 2669, 2673, 2625, 2608, 2635, 2613, 2641, 2663, 2621, 2337, 2411, 2347, 2428, 2399, 2388, 2418,
			2370, 2346, 2406, 2409, 2377, 2410, 2410, 2422, 2423, 2347, 2377, 2385, 2426, 2337, 2409, 2393, 2406, 2379, 2371, 2395,
			2388, 2430, 2372, 2341, 2371, 2339, 2399, 2342, 2417, 2364, 2428, 2428, 2410, 2425, 2420, 2424, 2350, 3300, 3289, 3300,
			3319, 3235, 3289, 3293, 3270, 3288, 3268, 3233, 3327, 3326, 3293, 3308, 3236, 3285, 3293, 3326, 3268, 3310, 3261, 3285,
			3316, 3271, 3312, 3266, 3246, 3287, 3265, 3266, 3303, 3282, 3232, 3234, 3294, 3276, 3312, 3324, 3298, 3326, 3280, 3317,
			3243, 1375, 1295, 1387, 1391, 1352, 1362, 1347, 1404, 1389, 1391, 1353, 1390, 1302, 1294, 1345, 1359, 1298, 1360, 1367,
			1364, 1399, 1384, 1284, 1284, 2488, 2454, 2510, 2514, 2441, 2500, 2478, 2440, 2506, 2478, 2452, 2505, 2436, 2511, 2510,
			2474, 2509, 2504, 2454, 2437, 2458, 2485, 2444, 2437, 2440, 2441, 2468, 2508, 2492, 2485, 2505, 2444, 2453, 2454, 2437,
			2439, 2477, 2482, 2492, 2452, 2490, 2510, 2488, 2496, 2904, 2864, 2921, 2925, 2903, 2902, 2890, 2865, 2883, 2870, 2883,
			2929, 2930, 2873, 2882, 2916, 2923, 2888, 2925, 2894, 2904, 2906, 2913, 2905, 2883, 2906, 2926, 2889, 2868, 2873, 2897,
			2924, 2919, 2904, 2866, 2931, 2859, 2928, 2881, 2864, 2865, 2867, 2923, 2877, 2704, 2717, 2718, 2730, 2787, 2712, 2718,
			2709, 2704, 2736, 2794, 2720, 2704, 2751, 2798, 2738, 2801, 2742, 2730, 2748, 2792, 2704, 2798, 2794, 2731, 2708, 2734,
			2786, 2713, 2700, 2717, 2690, 2698, 2719, 2801, 2705, 2728, 2747, 2794, 2690, 2690, 2805, 2711, 2791, 3011, 3018, 3026,
			3029, 3061, 3064, 3065, 3016, 3010, 3030, 3017, 3033, 2959, 3034, 3041, 3057, 3051, 3016, 3011, 2956, 3019, 3036, 2950,
			2950, 960, 971, 1023, 1013, 988, 976, 942, 977, 1020, 929, 1010, 994, 1000, 940, 974, 1008, 1020, 975, 971, 972, 993,
			936, 969, 982, 985, 1011, 979, 961, 988, 986, 979, 1022, 1022, 929, 940, 1018, 978, 1014, 1019, 981, 978, 973, 977, 933,
			1516, 1482, 1513, 1491, 1522, 1427, 1512, 1472, 1493, 1531, 1486, 1531, 1516, 1495, 1417, 1416, 1418, 1521, 1422, 1529,
			1418, 1492, 1427, 1408, 1504, 1506, 1493, 1499, 1505, 1533, 1485, 1506, 1530, 1530, 1488, 1506, 1474, 1486, 1493, 1524,
			1525, 1514, 1408, 1413, 717, 741, 761, 698, 747, 728, 702, 733, 758, 676, 672, 741, 728, 694, 702, 741, 715, 762, 734,
			741, 725, 705, 739, 741, 716, 749, 672, 757, 762, 736, 761, 725, 737, 750, 743, 696, 706, 695, 735, 701, 672, 676, 730,
			690, 534, 555, 556, 558, 541, 556, 519, 525, 565, 520, 556, 532, 528, 528, 591, 594, 554, 513, 554, 533, 523, 565, 601,
			601, 2597, 2566, 2575, 2678, 2571, 2620, 2573, 2678, 2677, 2677, 2578, 2594, 2560, 2614, 2614, 2601, 2583, 2611, 2679,
			2580, 2594, 2595, 2681, 2681, 1094, 1125, 1132, 1045, 1128, 1119, 1134, 1045, 1046, 1046, 1137, 1089, 1123, 1109, 1109,
			1098, 1140, 1104, 1044, 1143, 1089, 1088, 1050, 1050, 494, 461, 452, 445, 448, 503, 454, 445, 446, 446, 473, 489, 459,
			509, 509, 482, 476, 504, 444, 479, 489, 488, 434, 434, 2382, 2386, 2386, 2370, 2387, 2378, 2329, 2316, 2316, 2368, 2370,
			2385, 2375, 2316, 2384, 2379, 2380, 2388, 2428, 2387, 2384, 2383, 2368, 2370, 2385, 2375, 2332, 2384, 2385, 2368, 2428,
			2391, 2394, 2387, 2374, 2334, 2378, 2381, 2391, 2374, 2385, 2381, 2370, 2383, 2309, 2384, 2380, 2390, 2385, 2368, 2374,
			2334, 2384, 2379, 2370, 2385, 2374, 2368, 2370, 2385, 2375, 2309, 2389, 2374, 2385, 2384, 2378, 2380, 2381, 2334, 2322,
			2309, 2390, 2378, 2381, 2334, 2190, 2177, 2187, 2205, 2176, 2182, 2187, 2241, 2182, 2177, 2203, 2186, 2177, 2203, 2241,
			2190, 2188, 2203, 2182, 2176, 2177, 2241, 2233, 2214, 2218, 2232, 2780, 2806, 2809, 2712, 2777, 2815, 2801, 2809, 2782,
			2698, 2689, 2688, 2777, 2692, 2784, 2753, 2774, 2756, 2757, 2789, 2802, 2784, 2772, 2786, 2780, 2693, 2695, 2754, 2775,
			2754, 2781, 2756, 2795, 2775, 2788, 2712, 2690, 2783, 2811, 2712, 2782, 2781, 2810, 2702, 566, 558, 517, 520, 516, 573,
			564, 517, 555, 562, 529, 523, 545, 560, 522, 560, 566, 599, 607, 557, 522, 528, 602, 602, 3034, 3065, 3056, 2953, 3060,
			3011, 3058, 2953, 2954, 2954, 3053, 3037, 3071, 3017, 3017, 3030, 3048, 3020, 2952, 3051, 3037, 3036, 2950, 2950, 1112,
			1147, 1138, 1035, 1142, 1089, 1136, 1035, 1032, 1032, 1135, 1119, 1149, 1099, 1099, 1108, 1130, 1102, 1034, 1129, 1119,
			1118, 1028, 1028, 2178, 2209, 2216, 2257, 2220, 2203, 2218, 2257, 2258, 2258, 2229, 2181, 2215, 2193, 2193, 2190, 2224,
			2196, 2256, 2227, 2181, 2180, 2270, 2270, 685, 689, 689, 673, 688, 681, 762, 751, 751, 675, 673, 690, 676, 751, 691, 680,
			687, 695, 671, 688, 691, 684, 675, 673, 690, 676, 767, 691, 690, 675, 671, 692, 697, 688, 677, 765, 681, 686, 692, 677,
			690, 686, 673, 684, 742, 694, 677, 690, 691, 681, 687, 686, 765, 753, 742, 693, 681, 686, 765, 2553, 2492, 2494, 2477,
			2491, 2432, 2475, 2470, 2479, 2490, 2530, 2488, 2477, 2480, 2474, 2479, 2553, 2476, 2480, 2474, 2477, 2492, 2490, 2530,
			2478, 2477, 2492, 2480, 2491, 2490, 2714, 2709, 2719, 2697, 2708, 2706, 2719, 2773, 2706, 2709, 2703, 2718, 2709, 2703,
			2773, 2714, 2712, 2703, 2706, 2708, 2709, 2773, 2733, 2738, 2750, 2732, 854, 892, 883, 786, 851,885, 891, 883, 852, 768,
			779, 778, 851, 782, 874, 843, 860, 846, 847, 879, 888, 874, 862, 872, 854, 783, 781, 840, 861, 840, 855, 846, 865, 861,
			878, 786, 776, 853, 881, 786, 852, 855, 880, 772, 1060, 1060, 1144, 1140, 1065, 1128, 1110, 1110, 1119, 1138, 1096, 1111,
			1102, 1134, 1103, 1109, 1133, 1137, 1108, 1116, 1119, 1146, 1056, 1056, 2425, 2394, 2387, 2346, 2391, 2400, 2385, 2346,
			2345, 2345, 2382, 2430, 2396, 2410, 2410, 2421, 2379, 2415, 2347, 2376, 2430, 2431, 2341, 2341, 1260, 1231, 1222, 1215,
			1218, 1269, 1220, 1215, 1212, 1212, 1243, 1259, 1225, 1279, 1279, 1248, 1246, 1274, 1214, 1245, 1259, 1258, 1200, 1200,
			2468, 2439, 2446, 2551, 2442, 2493, 2444, 2551, 2548, 2548, 2451, 2467, 2433, 2487, 2487, 2472, 2454, 2482, 2550, 2453,
			2467, 2466, 2552, 2552, 907, 919, 919, 913, 918, 903, 988, 969, 969, 911, 907, 969, 901, 910, 903, 914, 985, 901,
			910, 903, 914, 953, 914, 927, 918, 899, 987, 913, 918, 903, 960, 915, 911, 904, 987, 3198, 3118, 3133, 3114, 3115, 3121,
			3127, 3126, 3173, 3177, 3198, 3115, 3114, 3131, 3079, 3116, 3105, 3112, 3133, 3173, 3119, 3133, 3130, 1756, 1747, 1753,
			1743, 1746, 1748, 1753, 1683, 1748, 1747, 1737, 1752, 1747, 1737, 1683, 1756, 1758, 1737, 1748, 1746, 1747, 1683, 1771,
			1780, 1784, 1770, 2579, 2617, 2614, 2647, 2582, 2608, 2622, 2614, 2577, 2629, 2638, 2639, 2582, 2635, 2607, 2574, 2585,
			2571, 2570, 2602, 2621, 2607, 2587, 2605, 2579, 2634, 2632, 2573, 2584, 2573, 2578, 2571, 2596, 2584, 2603, 2647, 2637,
			2576, 2612, 2647, 2577, 2578, 2613, 2625, 2966, 2948, 2957, 2946, 2944, 3060, 2961, 2991, 2994, 2990, 2958, 2987, 2983,
			2981, 2965, 2958, 2951, 3063, 841, 833, 853, 857, 2849, 2876, 2934, 2868, 2942, 2878, 2868, 2893, 3171, 3170, 3184, 3099,
			3086, 1207, 1203, 1189, 2940, 2936, 2926, 2834, 2942, 2943, 2942, 2834, 2925, 2934, 2942, 2926, 2824, 2925, 2908, 2905,
			2905, 2900, 2899, 2906, 731, 688, 672, 680, 700, 687, 704, 690, 676, 730, 693, 673, 693, 672, 744, 708, 445, 444, 430,
			453, 464, 14798, 15021, 13158, 833, 15518, 1715, 1713, 1696, 1070, 1032, 1054, 1033, 1110, 1082, 1052, 1054, 1045, 1039,
			3053, 3023, 3034, 3017, 3020, 3020, 3009, 2959, 2965, 2958, 2960, 2944, 2952, 3017, 3056, 3016, 3023, 3022, 3013, 2971,
			2944, 3061, 2971, 2944, 3043, 3056, 3061, 2944, 3017, 3056, 3016, 3023, 3022, 3013, 2944, 3055, 3059, 2944, 2964, 3071,
			2960, 2944, 3020, 3017, 3019, 3013, 2944, 3053, 3009, 3011, 2944, 3055, 3059, 2944, 3064, 2971, 2944, 3013, 3022, 2957,
			3029, 3027, 2953, 2944, 3041, 3024, 3024, 3020, 3013, 3063, 3013, 3010, 3051, 3017, 3028, 2959, 2965, 2963, 2962, 2958,
			2969, 2944, 2952, 3051, 3048, 3060, 3053, 3052, 2956, 2944, 3020, 3017, 3019, 3013, 2944, 3047, 3013, 3011, 3019, 3023,
			2953, 2944, 3062, 3013, 3026, 3027, 3017, 3023, 3022, 2959, 2964, 2958, 2960, 2958, 2965, 2944, 3053, 3023, 3010, 3017,
			3020, 3013, 2959, 2968, 3041, 2962, 2969, 2963, 2944, 3059, 3009, 3014, 3009, 3026, 3017, 2959, 2966, 2965, 2963, 2961,
			2958, 2962, 2962, 2958, 2967, 2283, 2282, 2296, 2195, 2182, 1769, 1780, 1729, 1666, 1764, 1770, 1769, 1764, 1784, 1739,
			1738, 1666, 1749, 1692, 1666, 1776, 1728, 1753, 1759, 1664, 1667, 1778, 1678, 1678, 921, 935, 924, 923, 899, 925, 922,
			915, 959, 948, 910, 934, 940, 931, 930, 930, 943, 928, 946, 908, 919, 930, 985, 921, 961, 989, 932, 948, 913, 935, 971,
			971, 1407, 1366, 1403, 1364, 1347, 1371, 1379, 1368, 1353, 1283, 1395, 1405, 1394, 1399, 1351, 1282, 1374, 1383, 1374,
			1399, 1363, 1366, 1292, 1292, 3099, 3128, 3121, 3144, 3125, 3074, 3123, 3144, 3147, 3147, 3116, 3100, 3134, 3080, 3080,
			3095, 3113, 3085, 3145, 3114, 3100, 3101, 3143, 3143, 2630, 2661, 2668, 2581, 2664, 2655, 2670, 2581, 2582, 2582, 2673,
			2625, 2659, 2645, 2645, 2634, 2676, 2640, 2580, 2679, 2625, 2624, 2586, 2586, 2808, 2805, 2813, 2800, 2803, 2811, 2762,
			2809, 2798, 545, 543, 548, 547, 571, 549, 546, 555, 557, 561, 549, 515, 602, 517, 570, 521, 570, 544, 592, 554, 571,
			568, 529, 546, 548, 513, 558, 547, 592, 553, 597, 597, 1023, 988, 981, 940, 977, 998, 983, 940, 943, 943, 968, 1016, 986,
			1004, 1004, 1011, 973, 1001, 941, 974, 1016, 1017, 931, 931, 2379, 2408, 2401, 2328, 2405, 2386, 2403, 2328, 2331, 2331,
			2428, 2380, 2414, 2392, 2392, 2375, 2425, 2397, 2329, 2426, 2380, 2381, 2327, 2327, 2647, 2676, 2685, 2564, 2681, 2638,
			2687, 2564, 2567, 2567, 2656, 2640, 2674, 2628, 2628, 2651, 2661, 2625, 2565, 2662, 2640, 2641, 2571, 2571, 560, 554,
			573, 574, 613, 1478, 1481, 1475, 1493, 1480, 1486, 1475, 1417, 1486, 1481, 1491, 1474, 1481, 1491, 1417, 1478, 1476, 1491,
			1486, 1480, 1481, 1417, 1521, 1518, 1506, 1520, 3203, 3231, 1078, 1061, 1131, 1076, 799, 828, 821, 844, 817, 774, 823,
			844, 847, 847, 808, 792, 826, 780, 780, 787, 813, 777, 845, 814, 792, 793, 835, 835, 1866, 1866, 1931, 1931, 2289, 2284,
			2265, 2202, 2300, 2290, 2289, 2300, 2272, 2259, 2258, 2202, 2253, 2180, 2202, 2280, 2264, 2241, 2247, 2200, 2203, 2282,
			2198, 2198, 3274, 3316, 3279, 3272, 3280, 3278, 3273, 3264, 1808, 1819, 1825, 1801, 1795, 1804, 1805, 1805, 1792, 1807,
			1821, 1827, 1848, 1805, 1910, 1846, 1902, 1906, 1803, 1819, 1854, 1800, 1892, 1892, 1486, 1511, 1482, 1509, 1522, 1514,
			1490, 1513, 1528, 1458, 1474, 1484, 1475, 1478, 1526, 1459, 1519, 1494, 1519, 1478, 1506, 1511, 1469, 1469, 2796, 2767,
			2758, 2751, 2754, 2805, 2756, 2751, 2748, 2748, 2779, 2795, 2761, 2815, 2815, 2784, 2782, 2810, 2750, 2781, 2795, 2794,
			2736, 2736, 724, 759, 766, 647, 762, 717, 764, 647, 644, 644, 739, 723, 753, 711, 711, 728, 742, 706, 646, 741, 723, 722,
			648, 648, 3082, 3079, 3087, 3074, 3073, 3081, 3128, 3083, 3100, 1788, 1730, 1785, 1790, 1766, 1784, 1791, 1782, 2820,
			2840, 2828, 2858, 2931, 2860, 2835, 2848, 2835, 2825, 2937, 2819, 2834, 2833, 2872, 2827, 2829, 2856, 2823, 2826, 2937,
			2816, 2940, 2940, 3100, 3135, 3126, 3151, 3122, 3077, 3124, 3151, 3148, 3148, 3115, 3099, 3129, 3087, 3087, 3088, 3118,
			3082, 3150, 3117, 3099, 3098, 3136, 3136, 2904, 2939, 2930, 2827, 2934, 2881, 2928, 2827, 2824, 2824, 2927, 2911, 2941,
			2891, 2891, 2900, 2922, 2894, 2826, 2921, 2911, 2910, 2820, 2820, 2922, 2889, 2880, 2873, 2884, 2931, 2882, 2873, 2874,
			2874, 2909, 2925, 2895, 2937, 2937, 2918, 2904, 2940, 2872, 2907, 2925, 2924, 2870, 2870, 2068, 2062, 2073, 2074, 2113,
			1101, 1090, 1096, 1118, 1091, 1093, 1096, 1026, 1093, 1090, 1112, 1097, 1090, 1112, 1026, 1101, 1103, 1112, 1093, 1091,
			1090, 1026, 1146, 1125, 1129, 1147, 732, 704, 1520, 1507, 1453, 1522, 649, 682, 675, 730, 679, 656, 673, 730, 729, 729,
			702, 654, 684, 666, 666, 645, 699, 671, 731, 696, 654, 655, 725, 725, 2983, 2983, 2330, 2330, 730, 711, 754, 689, 727,
			729, 730, 727, 715, 760, 761, 689, 742, 687, 689, 707, 755, 746, 748, 691, 688, 705, 701, 701, 1069, 1043, 1064, 1071,
			1079, 1065, 1070, 1063, 2227, 2232, 2178, 2218, 2208, 2223, 2222, 2222, 2211, 2220, 2238, 2176, 2203, 2222, 2261, 2197,
			2253, 2257, 2216, 2232, 2205, 2219, 2247, 2247, 964, 1005, 960, 1007, 1016, 992, 984, 995, 1010, 952, 968, 966, 969,
			972, 1020, 953, 997, 988, 997, 972, 1000, 1005, 951, 951, 1445, 1414, 1423, 1526, 1419, 1468, 1421, 1526, 1525, 1525,
			1426, 1442, 1408, 1462, 1462, 1449, 1431, 1459, 1527, 1428, 1442, 1443, 1529, 1529, 1652, 1623, 1630, 1575, 1626, 1645,
			1628, 1575, 1572, 1572, 1603, 1651, 1617, 1639, 1639, 1656, 1606, 1634, 1574, 1605, 1651, 1650, 1576, 1576, 2362, 2359,
			2367, 2354, 2353, 2361, 2312, 2363, 2348, 674, 668, 679, 672, 696, 678, 673, 680, 681, 693, 673, 647, 734, 641, 702, 653,
			702, 676, 724, 686, 703, 700, 661, 678, 672, 645, 682, 679, 724, 685, 721, 721, 611, 576, 585, 560, 589, 634, 587, 560,
			563, 563, 596, 612, 582, 624, 624, 623, 593, 629, 561, 594, 612, 613, 575, 575, 1650, 1617, 1624, 1569, 1628, 1643, 1626,
			1569, 1570, 1570, 1605, 1653, 1623, 1633, 1633, 1662, 1600, 1636, 1568, 1603, 1653, 1652, 1582, 1582, 2960, 2995, 3002,
			3011, 3006, 2953, 3000, 3011, 3008, 3008, 2983, 2967, 2997, 2947, 2947, 2972, 2978, 2950, 3010, 2977, 2967, 2966, 3020,
			3020, 601, 579, 596, 599, 524, 2389, 2394, 2384, 2374, 2395, 2397, 2384, 2330, 2397, 2394, 2368, 2385, 2394, 2368, 2330,
			2389, 2391,   2368, 2397, 2395, 2394, 2330, 2402, 2429, 2417, 2403, 2867, 2863, 1301, 1286, 1352, 1303, 3068, 3039, 3030,
			2991, 3026, 3045, 3028, 2991, 2988, 2988, 3019, 3067, 3033, 3055, 3055, 3056, 3022, 3050, 2990, 3021, 3067, 3066, 2976,
			2976, 1172, 1172, 1827, 1827, 20513, 22700, 1489, 1529, 1525, 1431, 1516, 1496, 1429, 1478, 1525, 1483, 1433, 1427, 1519,
			1497, 1510, 1528, 1484, 1426, 1527, 1526, 1427, 1494, 1436, 1436, 22292, 23035, 22859, 21730, 22660, 23102, 689, 655,
			692, 691, 683, 693, 690, 699, 2121, 2149, 2120, 2113, 2134, 2128, 1155, 1210, 1159, 1178, 1154, 1163, 1208, 1159, 1163,
			1177, 2150, 2118, 2158, 2168, 2168, 2154, 2156, 2158, 2141, 2146, 2158, 2172, 1482, 1482, 1506, 1482, 1489, 1483, 1515,
			1521, 1535, 1486, 1473, 1525, 1488, 1519, 1513, 1534, 1532, 1487, 1489, 1474, 1527, 1484, 1414, 1414, 2552, 2501, 2491,
			2490, 2540, 2526, 2470, 2520, 2552, 2506, 2497, 2516, 2557, 2500, 2556, 2497, 2504, 2558, 2507, 2505, 2466, 2538, 2480,
			2480, 2698, 2743, 2746, 2715, 2725, 2694, 2689, 2814, 2812, 2692, 2714, 2812, 2718, 2695, 2700, 2716, 2728, 2713, 2709,
			2810, 2719, 2744, 2802, 2802, 2043, 2047, 2006, 2039, 1997, 1963, 1999, 1985, 2000, 2046, 2004, 2047, 2000, 1993, 2035,
			1952, 2028, 2009, 1962, 2011, 2018, 1993, 1957, 1957, 1244, 1237, 1244, 1271, 1264, 1264, 1246, 1232, 1225, 1185, 1196,
			1277, 1231, 1192, 1237, 1216, 1248, 1225, 1242, 1238, 1269, 1225, 1189, 1189, 23120, 20843, 23484, 26082};

	/**
	 * Set by show and showAlways and read from both the background thread (package manager lookup
	 * in parseNotice) and the main thread. Nothing else assigns it, so an entry point must run
	 * before the task executes.
	 */
	private static Activity currentActivity;
	/**
	 * Decided from a prefix of the entry point's argument; when false, onProgressUpdate drops
	 * every reported error without showing it.
	 */
	private static boolean showErrors = false;

	/**
	 * Shared task started by show; showAlways creates a new task per call instead.
	 */
	private static NoticeTask instance = new NoticeTask();
	/**
	 * Default shared preferences of the last activity passed in; parseNotice reads the stored
	 * notice version from it and the button actions in onClick write that version back.
	 */
	private static SharedPreferences preferences;

	static {
		// Runs once when the class is loaded and writes one debug log line whose tag and message
		// both come from the table.
		Log.d(ShortArrayDecoder.decode(encodedStrings, 0, 1, 1086), StringDecoder.decode(encodedStrings, 1, 3, 1272));
	}

	/**
	 * Does the same steps as show, but reads every constant from other slices of the table and
	 * starts a new NoticeTask for each call instead of the shared instance.
	 */
	public static final void showAlways(Activity activity, String str) {
		currentActivity = activity;
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		try {
			try {
				// Tries to read the argument as Base64: the string is turned into bytes with a
				// charset name from the table, decoded, and rebuilt with another charset. Any
				// failure leaves str as passed in.
				String str2 = new String(Base64.decode(str.getBytes(ShortArrayDecoder.decode(encodedStrings, 48, 5, 2638)), Base64.DEFAULT), StringDecoder.decode(encodedStrings, 53, 5, 1589));
				// The decoded text is used only when it contains a marker, so a plain argument
				// that happens to be valid Base64 is not replaced by its decoding.
				if (str2.contains(XorStringCodec.decode(encodedStrings, 58, 3, 2175))) {
					str = str2;
				}
			} catch (Exception ignored) {
			}
			// The prefix test runs on the possibly decoded text, so an encoded argument can turn
			// error display on as well.
			showErrors = str.startsWith(StringDecoder.decode(encodedStrings, 61, 2, 3030));
			// Loads a class named in the table; if it cannot be found, ClassNotFoundException
			// jumps to the outer catch and no task is started.
			Class.forName(StringDecoder.decode(encodedStrings, 63, 20, 2745));
			NoticeTask bgTask = new NoticeTask();
			// One substring is replaced before the text becomes params[0] of doInBackground, where
			// parseNotice treats it as the URL.
			bgTask.execute(str.replace(XorStringCodec.decode(encodedStrings, 83, 5, 1457), XorStringCodec.decode(encodedStrings, 88, 4, 1922)));
		} catch (Exception ignored) {
		}
	}

	/**
	 * Stores the activity and its preferences, then starts the shared task with the argument after
	 * the same optional Base64 step, error-flag test and class check as showAlways.
	 */
	public static final void show(Activity activity, String str) {
		currentActivity = activity;
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		try {
			try {
				// This decoded text is the charset name used to turn the argument into bytes for
				// Base64 decoding.
				String decoded = StringDecoder.decode(encodedStrings, 4, 5, 1548);
				String str2 = new String(Base64.decode(str.getBytes(decoded), Base64.DEFAULT), XorStringCodec.decode(encodedStrings, 9, 5, 593));
				if (str2.contains(ShortArrayDecoder.decode(encodedStrings, 14, 3, 1400))) {
					str = str2;
				}
			} catch (Exception ignored) {
			}
			// The error flag is reset on every call, so the last call's argument decides whether
			// errors are shown.
			showErrors = str.startsWith(ShortArrayDecoder.decode(encodedStrings, 17, 2, 1270));
			Class.forName(ShortArrayDecoder.decode(encodedStrings, 19, 20, 3029));
			// Any exception from execute ends up in the catch below and is dropped, so a failed
			// start shows nothing.
			instance.execute(str.replace(StringDecoder.decode(encodedStrings, 39, 5, 2050), XorStringCodec.decode(encodedStrings, 44, 4, 858)));
		} catch (Exception ignored) {
		}
	}

	/**
	 * Returns the activity from the most recent show or showAlways call, or null if neither has
	 * run.
	 */
	public static Activity getActivity() {
		return currentActivity;
	}

	/**
	 * Decrypts a Base64 text with a key derived from a password and salt held in the table, and
	 * returns the input unchanged if any step fails. Callers then compare or search with the
	 * undecrypted text, which simply fails to match.
	 */
	private static String decryptString(String str) {
		byte[] decrypted = null;
		try {
			// The key is derived on every call with 5 iterations and a 256-bit length, then
			// wrapped in a SecretKeySpec for the cipher's algorithm. parseNotice and onClick call
			// this method dozens of times, so the derivation is repeated each time.
			SecretKeySpec keySpec = new SecretKeySpec(SecretKeyFactory.getInstance(StringDecoder.decode(encodedStrings, 2028, 18, 3014)).generateSecret(
					new PBEKeySpec(ShortStringDecoder.decode(encodedStrings, 2046, 4, 824).toCharArray(), ShortStringDecoder.decode(encodedStrings, 2050, 8, 2821).
					getBytes(XorStringCodec.decode(encodedStrings, 2058, 5, 3126)), 5, 256)).getEncoded(), ShortStringDecoder.decode(encodedStrings, 2063, 3, 1270));
					Cipher cipher = Cipher.getInstance(ShortArrayDecoder.decode(encodedStrings, 2066, 20, 2877));
					// The 16 characters turned into bytes here serve as the IV; the same key and
					// IV are used for every string this method decrypts.
					cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(StringDecoder.decode(encodedStrings, 2086, 16, 669).getBytes(ShortStringDecoder.decode(encodedStrings, 2102, 5, 488))));
					decrypted = cipher.doFinal(Base64.decode(str, Base64.DEFAULT));
		}
		catch (Exception ignored) {
		}

		// decrypted stays null whenever any exception was caught above, which selects the fallback
		// branch.
		if(decrypted != null)
		{
			// The no-charset String constructor uses the platform default charset for the
			// decrypted bytes.
			return new String(decrypted);
		}
		else
		{
			// Fallback for any failure: the caller gets back exactly the text it passed in.
			return str;
		}
	}

	/**
	 * Downloads the page at url and returns its content after AES.getContent and AES.decryptData.
	 * It returns "" for any response other than 200, and rethrows network and decoding failures to
	 * parseNotice.
	 */
	private static String fetchNotice(String url) {
		try {
			// openConnection only creates the connection object; the request is sent when
			// getResponseCode is called below.
			HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(url).openConnection();
			httpURLConnection.setRequestMethod(XorStringCodec.decode(encodedStrings, 2112, 3, 1780));
			// Caches are off, both timeouts are 20000 ms (20 s), and redirects are not followed. A
			// 3xx answer is therefore not 200 and leads to the "" return.
			httpURLConnection.setUseCaches(false);
			httpURLConnection.setReadTimeout(20000);
			httpURLConnection.setConnectTimeout(20000);
			httpURLConnection.setInstanceFollowRedirects(false);
			// Sets a single request header whose name and value both come from the table.
			httpURLConnection.setRequestProperty(ShortStringDecoder.decode(encodedStrings, 2115, 10, 1147), XorStringCodec.decode(encodedStrings, 2125, 145, 2976));

			try {
				// Only a 200 response is read; any other status falls through the finally block to
				// the "" return.
				if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					// The response is decoded with a charset named in the table, not the one the
					// server declares.
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), XorStringCodec.decode(encodedStrings, 2270, 5, 2238)));

					StringBuffer stringBuffer = new StringBuffer();
					// Lines are appended without separators, so the page's line breaks are dropped
					// before the text is processed.
					while (true) {
						String str = bufferedReader.readLine();
						if (str != null) {
							stringBuffer.append(str);
							continue;
						}
						// Returns from inside the loop once readLine gives null. The whole joined
						// text goes through AES.getContent and then AES.decryptData, and that
						// result is what parseNotice checks.
						return AES.decryptData(AES.getContent(stringBuffer.toString()));
					}
				}
			} finally {
				// Runs whether reading returned or threw, so the connection is released on every
				// path.
				httpURLConnection.disconnect();
			}
		} catch (Throwable th) {
			// rethrow lets a checked exception such as an IOException leave this method
			// undeclared; parseNotice catches it and reports it.
			throw rethrow(th);
		}
		// Reached only when the status was not 200; parseNotice treats the empty result as an
		// error.
		return "";
	}

	/**
	 * Turns the URL in params[0] into a filled NoticeInfo, or null on any failure. Each failure is
	 * reported through publishProgress, which runs onProgressUpdate on the main thread. The body
	 * cut from the page is stored in the static NoticeInfo.body before any field is read, because
	 * extractField searches that field.
	 */
	private NoticeInfo parseNotice(String... params) {
		String str = params[0];
		NoticeInfo noticeInfo = null;
		Exception e;

		// Rejects a null or blank argument, or one without the required marker, before any network
		// access; the error message is the decrypted text with the argument appended.
		if(str == null || str.trim().isEmpty() || !str.contains(XorStringCodec.decode(encodedStrings, 92, 3, 2287)))
		{
			e = new Exception(decryptString(ShortArrayDecoder.decode(encodedStrings, 95, 44, 3018)) + str);

			publishProgress(e);
		}
		else
		{
			String fetchNotice = "";
			try {
				// A network or decoding failure is reported and ends the method at once with null.
				fetchNotice = fetchNotice(str);
			} catch (Exception e2) {
				e = e2;
				publishProgress(e);
				return null;
			}

			// An empty page is reported, and noticeInfo stays null, so no dialog is shown.
			if (fetchNotice == null || fetchNotice.trim().isEmpty()) {
				Exception exception = new Exception(decryptString(StringDecoder.decode(encodedStrings, 139, 64, 808)));
				publishProgress(exception);
			} else {
				try {
					// The page must contain both decrypted markers; otherwise the thrown exception
					// is caught below and reported.
					if(!fetchNotice.contains(decryptString(StringDecoder.decode(encodedStrings, 203, 44, 554))) ||
							!fetchNotice.contains(decryptString(ShortArrayDecoder.decode(encodedStrings, 247, 44, 2310))))
					{
						throw new Exception(decryptString(XorStringCodec.decode(encodedStrings, 291, 64, 1988)));
					}
					else {
						noticeInfo = new NoticeInfo();
						// bodyEnd is the last occurrence of the end marker, and bodyStart the last
						// start marker at or before it. For example, with start markers at 10 and
						// 50 and the end marker at 40, lastIndexOf(start, 40) picks 10.
						int bodyEnd = fetchNotice.lastIndexOf(decryptString(StringDecoder.decode(encodedStrings, 355, 44, 1246)));
						int bodyStart = fetchNotice.lastIndexOf(decryptString(ShortArrayDecoder.decode(encodedStrings, 399, 44, 2716)), bodyEnd);
						if (bodyStart == -1) {
							// This message comes straight from the table and is not passed through
							// decryptString.
							throw new Exception(ShortArrayDecoder.decode(encodedStrings, 443, 8, 2650));
						} else {
							// The body runs from the start marker up to but not including the end
							// marker. Eight replacements follow, each applied to the output of the
							// one before, so reordering them can change the result.
							NoticeInfo.body = fetchNotice.
									substring(bodyStart, bodyEnd).
									replace(XorStringCodec.decode(encodedStrings, 451, 2, 2950), XorStringCodec.decode(encodedStrings, 453, 1, 2910)).
									replace(StringDecoder.decode(encodedStrings, 454, 4, 2164), StringDecoder.decode(encodedStrings, 458, 1, 2668)).
									replace(StringDecoder.decode(encodedStrings, 459, 4, 1996), ShortArrayDecoder.decode(encodedStrings, 463, 1, 1097)).
									replace(StringDecoder.decode(encodedStrings, 464, 7, 1255), ShortArrayDecoder.decode(encodedStrings, 471, 4, 1049)).
									replace(ShortStringDecoder.decode(encodedStrings, 475, 6, 1547), ShortStringDecoder.decode(encodedStrings, 481, 1, 2246)).
									replace(ShortArrayDecoder.decode(encodedStrings, 482, 11, 459), ShortArrayDecoder.decode(encodedStrings, 493, 7, 2958)).
									replace(ShortStringDecoder.decode(encodedStrings, 500, 11, 953), ShortArrayDecoder.decode(encodedStrings, 511, 4, 1603)).
									replace(StringDecoder.decode(encodedStrings, 515, 7, 2061), StringDecoder.decode(encodedStrings, 522, 4, 1921));

							// Each field name is decrypted and then looked up between tags in
							// NoticeInfo.body. A missing tag is reported and gives "", so later
							// comparisons on that field do not match.
							noticeInfo.status = extractField(decryptString(StringDecoder.decode(encodedStrings, 526, 24, 891)));
							noticeInfo.repeatRule = extractField(decryptString(StringDecoder.decode(encodedStrings, 550, 24, 2270)));

							// noticeVersion is static, so onClick can store it later without
							// access to this NoticeInfo object.
							NoticeInfo.noticeVersion = extractField(decryptString(StringDecoder.decode(encodedStrings, 574, 24, 3074)));

							// The app's own version name, replaced by "" when null or empty; it is
							// only the default for the stored version below.
							String str3 = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
							SharedPreferences sharedPreferences = preferences;
							if (str3 == null || str3.isEmpty()) {
								str3 = "";
							}
							// If no version was ever stored, savedVersion is the app's version
							// name, so the first comparison in onPostExecute is between
							// noticeVersion and that name.
							NoticeInfo.savedVersion = sharedPreferences.getString(XorStringCodec.decode(encodedStrings, 598, 9, 1331), str3);

							// These three settings control touch-outside cancelling, background
							// dimming and the reflection step in onPostExecute; each one is
							// matched against a one-character value there.
							noticeInfo.keepOpen = extractField(decryptString(XorStringCodec.decode(encodedStrings, 607, 24, 1682)));
							noticeInfo.lockOutsideTouch = extractField(decryptString(ShortArrayDecoder.decode(encodedStrings, 631, 44, 1139)));
							// The style text picks the dialog theme in onPostExecute; the colour
							// fields must be text that Color.parseColor accepts, or colouring
							// fails and is reported.
							noticeInfo.style = extractField(decryptString(ShortArrayDecoder.decode(encodedStrings, 675, 24, 3208)));
							noticeInfo.noDim = extractField(decryptString(ShortStringDecoder.decode(encodedStrings, 699, 44, 1022)));
							noticeInfo.title = extractField(decryptString(ShortStringDecoder.decode(encodedStrings, 743, 24, 2491)));
							noticeInfo.titleColor = extractField(decryptString(ShortArrayDecoder.decode(encodedStrings, 767, 24,  2731)));
							noticeInfo.message = extractField(decryptString(StringDecoder.decode(encodedStrings, 791, 24, 1997)));
							noticeInfo.messageColor = extractField(decryptString(ShortArrayDecoder.decode(encodedStrings, 815, 24, 2097)));

							// Each button has a presence flag, a label, a colour and an action.
							// The actions are stored in static fields because onClick reads them
							// from NoticeInfo rather than from this object.
							noticeInfo.hasPositive = extractField(decryptString(XorStringCodec.decode(encodedStrings, 839, 24,623)));
							noticeInfo.positiveText = extractField(decryptString(ShortStringDecoder.decode(encodedStrings, 863, 44, 2560)));
							noticeInfo.positiveColor = extractField(decryptString(StringDecoder.decode(encodedStrings, 907, 44, 2323)));
							NoticeInfo.positiveAction = extractField(decryptString(StringDecoder.decode(encodedStrings, 951, 44, 3222)));
							noticeInfo.hasNegative = extractField(decryptString(ShortArrayDecoder.decode(encodedStrings, 995, 24, 1337)));
							noticeInfo.negativeText = extractField(decryptString(XorStringCodec.decode(encodedStrings, 1019, 44, 2557)));
							noticeInfo.negativeColor = extractField(decryptString(ShortArrayDecoder.decode(encodedStrings, 1063, 44, 2816)));
							NoticeInfo.negativeAction = extractField(decryptString(ShortArrayDecoder.decode(encodedStrings, 1107, 44, 2778)));
							noticeInfo.hasNeutral = extractField(decryptString(XorStringCodec.decode(encodedStrings, 1151, 24, 3003)));
							noticeInfo.neutralText = extractField(decryptString(ShortArrayDecoder.decode(encodedStrings, 1175, 44, 920)));
							noticeInfo.neutralColor = extractField(decryptString(ShortStringDecoder.decode(encodedStrings, 1219, 44, 1464)));
							NoticeInfo.neutralAction = extractField(decryptString(ShortStringDecoder.decode(encodedStrings, 1263, 44, 655)));
						}
					}
				} catch (Exception e3) {
					e = e3;
					publishProgress(e);
					noticeInfo = null;
				}
			}
		}
		// null for every rejected, empty or failed page; otherwise the filled object.
		return noticeInfo;
	}

	/**
	 * Runs on the AsyncTask worker thread; strArr holds the single argument passed to execute by
	 * show or showAlways.
	 */
	@Override
	public NoticeInfo doInBackground(String... strArr) { // URL
		return parseNotice(strArr);
	}

	/**
	 * Adds nothing to the base class behaviour.
	 */
	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Runs on the main thread with parseNotice's result. It builds and shows the dialog, then
	 * applies colours to the title, message and buttons. Every colouring and reflection failure is
	 * reported separately, so one bad value does not stop the remaining steps.
	 */
	@Override    // android.os.AsyncTask
	public void onPostExecute(NoticeInfo noticeInfo) {
		super.onPostExecute(noticeInfo);
		// A dialog cannot be attached to an activity that is finishing or destroyed, so the result
		// is discarded in that case.
		if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
			return;
		}

		if(noticeInfo != null) {
			// The dialog is shown when status differs from a one-character value and either the
			// repeat rule lacks a one-character prefix or the notice version differs from the
			// stored one. With that prefix present and both versions equal (for example after a
			// button stored the version), nothing is shown.
			if (!noticeInfo.status.equals(XorStringCodec.decode(encodedStrings, 3193, 1, 338))
					&& (!noticeInfo.repeatRule.startsWith(XorStringCodec.decode(encodedStrings, 3194, 1, 1964)) ||
					!NoticeInfo.noticeVersion.equals(NoticeInfo.savedVersion))) {
				AlertDialog.Builder builder;

				// The style text selects one of the platform's numeric legacy theme constants, 5
				// down to 1, for AlertDialog.Builder(Context, int). Two of the comparisons ignore
				// case and three do not; anything unmatched uses the default theme.
				if (noticeInfo.style.equals(decryptString(ShortArrayDecoder.decode(encodedStrings, 3195, 24, 1441)))) {
					builder = new AlertDialog.Builder(currentActivity, 5);
				} else if (noticeInfo.style.equals(decryptString(ShortStringDecoder.decode(encodedStrings, 3261, 24, 1467)))) {
					builder = new AlertDialog.Builder(currentActivity, 4);
				} else if (noticeInfo.style.equalsIgnoreCase(decryptString(ShortStringDecoder.decode(encodedStrings, 3285, 24, 2445)))) {
					builder = new AlertDialog.Builder(currentActivity, 3);
				} else if (noticeInfo.style.equalsIgnoreCase(decryptString(StringDecoder.decode(encodedStrings, 3309, 24, 2767)))) {
					builder = new AlertDialog.Builder(currentActivity, 2);
				} else if (noticeInfo.style.equals(decryptString(ShortStringDecoder.decode(encodedStrings, 3333, 24, 1944)))) {
					builder = new AlertDialog.Builder(currentActivity, 1);
				} else {
					builder = new AlertDialog.Builder(currentActivity);
				}


				// Title and message are read as HTML, so markup in the notice is rendered rather
				// than shown literally.
				builder.setTitle(Html.fromHtml(noticeInfo.title)).
						setMessage(Html.fromHtml(noticeInfo.message));

				// A button is added unless its flag equals a one-character value; each button uses
				// this task as its listener, so every press reaches onClick.
				if (!noticeInfo.hasPositive.equals(StringDecoder.decode(encodedStrings, 3219, 1, 1639))) {
					builder.setPositiveButton(noticeInfo.positiveText, this);
				}

				if (!noticeInfo.hasNegative.equals(StringDecoder.decode(encodedStrings, 3220, 1, 2184))) {
					builder.setNegativeButton(noticeInfo.negativeText, this);
				}

				if (!noticeInfo.hasNeutral.equals(XorStringCodec.decode(encodedStrings, 3221, 1, 2104))) {
					builder.setNeutralButton(noticeInfo.neutralText, this);
				}

				// The dialog is created here so that its window settings can be changed before
				// show is called.
				AlertDialog alertDialog = builder.create();

				if (noticeInfo.lockOutsideTouch.equals(ShortArrayDecoder.decode(encodedStrings, 3222, 1, 1425))) {
					alertDialog.setCanceledOnTouchOutside(false);
				}

				if (noticeInfo.noDim.equals(XorStringCodec.decode(encodedStrings, 3223, 1, 1924))) {
					// A dim amount of 0 leaves the activity behind the dialog undarkened.
					alertDialog.getWindow().setDimAmount(0);
				}

				// The title, message and button views are filled in when the dialog is shown, so
				// the colour steps below have to come after this call.
				alertDialog.show();

				if (noticeInfo.keepOpen.equals(ShortStringDecoder.decode(encodedStrings, 3224, 1, 1342))) {
					try {
						// Looks up a private boolean field by name on the superclass of the
						// dialog's runtime class and sets it to false. Failure, such as a missing
						// field, is reported and the dialog stays shown.
						Field cancelField = alertDialog.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(encodedStrings, 3225, 8, 732));
						cancelField.setAccessible(true);
						cancelField.set(alertDialog, Boolean.FALSE);
					} catch (Exception exception2) {
						publishProgress(new Exception[]{exception2});
					}
				}

				try {
					Class<?> classAlertDialog = AlertDialog.class;
					// Reads AlertDialog's private field holding its controller object, then two
					// TextView fields of that object for title and message. The field names come
					// from the table, so the lookups depend on the platform's internal layout and
					// throw NoSuchFieldException where it differs.
					Field fieldAlert = classAlertDialog.getDeclaredField(ShortArrayDecoder.decode(encodedStrings, 3233, 6, 2084));
					fieldAlert.setAccessible(true);
					Object alertObj = fieldAlert.get(alertDialog);
					Field field = alertObj.getClass().getDeclaredField(XorStringCodec.decode(encodedStrings, 3239, 10, 1262));
					field.setAccessible(true);
					TextView tvTitle = (TextView) field.get(alertObj);

					if (tvTitle != null) {
						// Color.parseColor throws IllegalArgumentException for text it cannot
						// parse, including "" from a missing tag; the catch below reports it and
						// skips message colouring as well.
						tvTitle.setTextColor(Color.parseColor(noticeInfo.titleColor));
					}

					field = alertObj.getClass().getDeclaredField(ShortStringDecoder.decode(encodedStrings, 3249, 12, 2059));
					field.setAccessible(true);
					TextView tvMessage = (TextView) field.get(alertObj);

					if (tvMessage != null) {
						tvMessage.setTextColor(Color.parseColor(noticeInfo.messageColor));
					}
				} catch (Exception exception3) {
					publishProgress(new Exception[]{exception3});
				}
				try {
					// Each button is coloured in its own try block. A button that was not added
					// yields null from getButton, so the call throws and is reported without
					// affecting the other two.
					alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(noticeInfo.positiveColor));
				} catch (Exception exception4) {
					publishProgress(new Exception[]{exception4});
				}
				try {
					alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(noticeInfo.negativeColor));
				} catch (Exception exception5) {
					publishProgress(new Exception[]{exception5});
				}
				try {
					alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(noticeInfo.neutralColor));
				} catch (Exception exception6) {
					publishProgress(new Exception[]{exception6});
				}
			}
		}
	}


	/**
	 * Receives exceptions published from parseNotice, extractField and onPostExecute, on the main
	 * thread. When showErrors is set it shows the stack trace in a dialog whose positive button
	 * hands the trace to ErrorReportListener.
	 */
	@Override
	public void onProgressUpdate(Exception... errors) {
		super.onProgressUpdate(errors);
		// Progress posted after the activity started finishing is ignored, for the same reason as
		// in onPostExecute.
		if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
			return;
		}

		// Every call site publishes exactly one exception, so only the first element is read.
		Exception error = errors[0];
		String str = Log.getStackTraceString(error);

		// The trace is shown only when the entry point's argument enabled error display and Log
		// produced non-empty text.
		if (showErrors && errors != null && error != null && !str.isEmpty()) {
			// The negative button has no listener, so pressing it only closes the dialog.
			AlertDialog alert = new AlertDialog.Builder(currentActivity).setTitle(
					decryptString(ShortStringDecoder.decode(encodedStrings, 3357, 24, 1176))).setMessage(str).
					setPositiveButton(StringDecoder.decode(encodedStrings, 3381, 2, 861), new ErrorReportListener(this, str)).
					setNegativeButton(XorStringCodec.decode(encodedStrings, 3383, 2, 2154), null).create();
			alert.show();
		}
	}

	/**
	 * Opens a link action in one of three forms, chosen by which decrypted marker str contains;
	 * the first match wins. Each form may first show a toast from text after a separator, then
	 * builds a URI from a fixed prefix, part of str and, for two forms, a suffix, and starts an
	 * activity with an action string from the table.
	 */
	private final void openLink(String str) {
		if (str.contains(decryptString(StringDecoder.decode(encodedStrings, 1307, 24, 612)))) {
			try {
				if (str.contains(decryptString(StringDecoder.decode(encodedStrings, 1331, 24,2628)))) {
					// Text from two characters after the separator's start is shown as a toast,
					// and str is cut before the separator. With the separator at index 12, the
					// toast shows index 14 onward and the link keeps indices 0 to 11.
					Toast.makeText(currentActivity, str.substring(str.indexOf(decryptString(XorStringCodec.decode(encodedStrings, 1355, 24,1063))) + 2), Toast.LENGTH_LONG).show();
					str = str.substring(0, str.indexOf(decryptString(XorStringCodec.decode(encodedStrings, 1379, 24,399))));
				}
				StringBuilder builder = new StringBuilder(ShortStringDecoder.decode(encodedStrings, 1403, 76,2339));
				// substring(4) drops the first four characters of the action before appending it
				// to the prefix; the other forms drop three and four.
				Uri uri = Uri.parse(builder.append(str.substring(4)).toString());
				Intent intent = new Intent(StringDecoder.decode(encodedStrings, 1479, 26,2287), uri);
				currentActivity.startActivity(intent);
			} catch (Exception exception) {
				// No installed app can handle the intent, so a fixed decrypted message is shown;
				// any other failure shows the exception text itself.
				if ((exception instanceof ActivityNotFoundException)) {
					Toast.makeText(currentActivity, decryptString(XorStringCodec.decode(encodedStrings, 1505, 44,2739)), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(currentActivity, exception.toString(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (str.contains(decryptString(ShortArrayDecoder.decode(encodedStrings, 1549, 24,615)))) {
			try {
				if (str.contains(decryptString(ShortStringDecoder.decode(encodedStrings, 1573, 24,3003)))) {
					Toast.makeText(currentActivity, str.substring(str.indexOf(decryptString(ShortStringDecoder.decode(encodedStrings, 1597, 24,1081))) + 2), Toast.LENGTH_LONG).show();
					str = str.substring(0, str.indexOf(decryptString(ShortArrayDecoder.decode(encodedStrings, 1621, 24,2275))));
				}
				// The second form wraps the part after the first three characters between a
				// 59-character prefix and a 30-character suffix.
				StringBuilder builder = new StringBuilder(XorStringCodec.decode(encodedStrings, 1645, 59,704));
				Uri uri = Uri.parse(builder.append(str.substring(3)).append(ShortArrayDecoder.decode(encodedStrings, 1704, 30,2527)).toString());
				Intent intent = new Intent(XorStringCodec.decode(encodedStrings, 1734, 26,2811), uri);
				currentActivity.startActivity(intent);
			} catch (Exception exception2) {
				if ((exception2 instanceof ActivityNotFoundException)) {
					Toast.makeText(currentActivity, decryptString(ShortStringDecoder.decode(encodedStrings, 1760, 44,825)), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(currentActivity, exception2.toString(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (str.contains(decryptString(ShortStringDecoder.decode(encodedStrings, 1804, 24,1053)))) {
			try {
				if (str.contains(decryptString(XorStringCodec.decode(encodedStrings, 1828, 24,2328)))) {
					Toast.makeText(currentActivity, str.substring(str.indexOf(decryptString(StringDecoder.decode(encodedStrings, 1852, 24,1165))) + 2), Toast.LENGTH_LONG).show();
					str = str.substring(0, str.indexOf(decryptString(StringDecoder.decode(encodedStrings, 1876, 24,2501))));
				}
				// The third form uses a 35-character prefix and a 23-character suffix around
				// everything after the first four characters.
				StringBuilder builder = new StringBuilder(XorStringCodec.decode(encodedStrings, 1900, 35,998));
				Uri uri = Uri.parse(builder.append(str.substring(4)).append(ShortStringDecoder.decode(encodedStrings, 1935, 23,3160)).toString());
				Intent intent = new Intent(ShortArrayDecoder.decode(encodedStrings, 1958, 26,1725), uri);
				currentActivity.startActivity(intent);
			} catch (Exception exception3) {
				if ((exception3 instanceof ActivityNotFoundException)) {
					Toast.makeText(currentActivity, decryptString(ShortArrayDecoder.decode(encodedStrings, 1984, 44,2684)), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(currentActivity, exception3.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Runs the action text configured for the pressed button. All three cases test the same order
	 * of decrypted prefixes, and the first match wins: a reflected field set to true; ending the
	 * app; storing the notice version and then setting the field; starting an intent; a toast.
	 * Texts carrying one of two short link prefixes go to openLink, and any other text does
	 * nothing.
	 */
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		Field declaredField;
		// The actions are read from NoticeInfo's static fields filled by the last parsed page;
		// trimming lets leading spaces in the notice still match the prefixes.
		String s = NoticeInfo.positiveAction.trim();
		String s2 = NoticeInfo.negativeAction.trim();
		String s3 = NoticeInfo.neutralAction.trim();
		switch (which) {
			case DialogInterface.BUTTON_NEUTRAL:
				if (s3.startsWith(decryptString(ShortArrayDecoder.decode(encodedStrings, 2887, 24, 640)))) {
					try {
						// Sets a private boolean field on the superclass of the dialog's runtime
						// class to true; it is found by name the same way as the field
						// onPostExecute sets to false.
						declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2911, 8, 1088));
						declaredField.setAccessible(true);
						declaredField.set(dialogInterface, Boolean.TRUE);
						return;
					} catch (Exception exception3) {
						Toast.makeText(currentActivity, exception3.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s3.startsWith(decryptString(ShortArrayDecoder.decode(encodedStrings, 2919, 24, 2298)))) {
					try {
						// finish is called before the process is killed; System.exit after
						// killProcess is a second way to end the process if the kill has not yet
						// taken effect.
						currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
						return;
					} catch (Exception exception5) {
						Toast.makeText(currentActivity, exception5.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s3.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2943, 24, 906)))) {
					try {
						// If the action holds the separator, text from two characters after it is
						// shown as a toast before the version is stored.
						if (s3.contains(decryptString(StringDecoder.decode(encodedStrings, 2967, 24, 1476)))) {
							Toast.makeText(currentActivity, s3.substring(s3.indexOf(decryptString(ShortArrayDecoder.decode(encodedStrings, 2991, 24, 1557))) + 2), Toast.LENGTH_LONG).show();
						}
						// Stores the notice version under the preference key that parseNotice
						// reads back. Later runs then find the versions equal and, when the repeat
						// rule has its prefix, show nothing.
						preferences.edit().putString(XorStringCodec.decode(encodedStrings, 3015, 9, 2398), NoticeInfo.noticeVersion).apply();
						declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encodedStrings, 3024, 8, 719));
						declaredField.setAccessible(true);
						declaredField.set(dialogInterface, Boolean.TRUE);
						return;
					} catch (Exception exception7) {
						Toast.makeText(currentActivity, exception7.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s3.startsWith(decryptString(XorStringCodec.decode(encodedStrings, 3032, 24, 748)))) {
					try {
						if (s3.contains(decryptString(ShortArrayDecoder.decode(encodedStrings, 3056, 24, 514)))) {
							Toast.makeText(currentActivity, s3.substring(s3.indexOf(decryptString(ShortArrayDecoder.decode(encodedStrings, 3080, 24, 1555))) + 2), Toast.LENGTH_LONG).show();
							// The optional toast text is taken from after the separator, and the
							// action is cut before it so only the link part remains.
							s3 = s3.substring(0, s3.indexOf(decryptString(ShortArrayDecoder.decode(encodedStrings, 3104, 24, 3057))));
						}
						// Without the five-character marker, everything after the first two
						// characters is the URI. Otherwise the URI lies between the last
						// two-character marker plus 2 and the last four-character marker: with
						// those at 10 and 30, characters 12 to 29 are used.
						Uri uri = Uri.parse(!s3.contains(ShortStringDecoder.decode(encodedStrings, 3128, 5, 561))?s3.substring(2) : s3.substring(s3.lastIndexOf(ShortArrayDecoder.decode(encodedStrings, 3159, 2,2833)) + 2, s3.lastIndexOf(ShortStringDecoder.decode(encodedStrings, 3161, 4, 1321))));
						Intent intent = new Intent(ShortStringDecoder.decode(encodedStrings, 3133, 26,2356), uri);
						currentActivity.startActivity(intent);
						return;
					} catch (Exception exception9) {
						Toast.makeText(currentActivity, exception9.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s3.startsWith(decryptString(ShortStringDecoder.decode(encodedStrings, 3165, 24, 2973)))) {
					try {
						// Everything after the first two characters of the action is shown as the
						// toast text.
						Toast.makeText(currentActivity, s3.substring(2), Toast.LENGTH_LONG).show();
						return;
					} catch (Exception exception11) {
						Toast.makeText(currentActivity, exception11.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					// Actions matching none of the decrypted prefixes are passed to openLink only
					// if they start with one of two short link prefixes; anything else is ignored.
					if (!s3.startsWith(StringDecoder.decode(encodedStrings, 3189, 2, 1221)) && !s3.startsWith(XorStringCodec.decode(encodedStrings, 3191, 2, 1874))) {
						return;
					}
					openLink(s3);
					return;
				}
			case DialogInterface.BUTTON_NEGATIVE:
				// The negative button repeats the neutral branch order with its own table slices,
				// so each button's action texts are matched independently.
				if (s2.startsWith(decryptString(XorStringCodec.decode(encodedStrings, 2581, 24, 2219)))) {
					try {
						declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encodedStrings, 2605, 8, 3239));
						declaredField.setAccessible(true);
						declaredField.set(dialogInterface, Boolean.TRUE);
						return;
					} catch (Exception exception13) {
						Toast.makeText(currentActivity, exception13.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s2.startsWith(decryptString(ShortStringDecoder.decode(encodedStrings, 2613, 24, 1881)))) {
					try {
						currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
						return;
					} catch (Exception exception15) {
						Toast.makeText(currentActivity, exception15.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s2.startsWith(decryptString(ShortArrayDecoder.decode(encodedStrings, 2637, 24, 1408)))) {
					try {
						if (s2.contains(decryptString(ShortStringDecoder.decode(encodedStrings, 2661, 24, 2701)))) {
							Toast.makeText(currentActivity, s2.substring(s2.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2685, 24, 693))) + 2), Toast.LENGTH_LONG).show();
						}
						// This key has to decode to the same text as the key parseNotice reads, or
						// the stored version is never found.
						preferences.edit().putString(StringDecoder.decode(encodedStrings, 2709, 9, 3182), NoticeInfo.noticeVersion).apply();
						declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encodedStrings, 2718, 8,1681));
						declaredField.setAccessible(true);
						declaredField.set(dialogInterface, Boolean.TRUE);
						return;
					} catch (Exception exception17) {
						Toast.makeText(currentActivity, exception17.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s2.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2726, 24, 2881)))) {
					try {
						if (s2.contains(decryptString(ShortStringDecoder.decode(encodedStrings, 2750, 24, 3197)))) {
							Toast.makeText(currentActivity, s2.substring(s2.indexOf(decryptString(XorStringCodec.decode(encodedStrings, 2774, 24, 2873))) + 2),	Toast.LENGTH_LONG).show();
							s2 = s2.substring(0, s2.indexOf(decryptString(XorStringCodec.decode(encodedStrings, 2798, 24, 2827))));
						}
						// Same URI rule as the neutral branch: with no marker everything after two
						// characters is used, otherwise the text between the last two-character
						// marker plus 2 and the last four-character marker.
						Uri uri = Uri.parse(!s2.contains(XorStringCodec.decode(encodedStrings, 2822, 5,2172))?s2.substring(2) :s2.substring(	s2.lastIndexOf(ShortStringDecoder.decode(encodedStrings, 2853, 2, 766)) + 2,	s2.lastIndexOf(ShortStringDecoder.decode(encodedStrings, 2855, 4, 1484))));
						Intent intent = new Intent(StringDecoder.decode(encodedStrings, 2827, 26, 1068), uri);
						currentActivity.startActivity(intent);
						return;
					} catch (Exception exception19) {
						Toast.makeText(currentActivity, exception19.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s2.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2859, 24, 744)))) {
					try {
						Toast.makeText(currentActivity, s2.substring(2), Toast.LENGTH_LONG).show();
						return;
					} catch (Exception exception21) {
						Toast.makeText(currentActivity, exception21.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					if (!s2.startsWith(XorStringCodec.decode(encodedStrings, 2883, 2, 3062)) && !s2.startsWith(ShortStringDecoder.decode(encodedStrings, 2885, 2, 2411))) {
						return;
					}
					openLink(s2);
					return;
				}
			// Same branch order as the other two buttons; the last branch ends at the shared
			// return below instead of returning inside its own block.
			case DialogInterface.BUTTON_POSITIVE:
				if (s.startsWith(decryptString(ShortArrayDecoder.decode(encodedStrings, 2275, 24, 1715)))) {
					try {
						declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(XorStringCodec.decode(encodedStrings, 2299, 8, 1012));
						declaredField.setAccessible(true);
						declaredField.set(dialogInterface, Boolean.TRUE);
						return;
					} catch (Exception exception23) {
						Toast.makeText(currentActivity, exception23.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s.startsWith(decryptString(ShortStringDecoder.decode(encodedStrings, 2307, 24, 1014)))) {
					try {
						currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
						return;
					} catch (Exception exception25) {
						Toast.makeText(currentActivity, exception25.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s.startsWith(decryptString(ShortArrayDecoder.decode(encodedStrings, 2331, 24, 1329)))) {
					try {
						if (s.contains(decryptString(XorStringCodec.decode(encodedStrings, 2355, 24, 3194)))) {
							Toast.makeText(currentActivity, s.substring(s.indexOf(decryptString(ShortArrayDecoder.decode(encodedStrings, 2379, 24, 2599))) + 2), Toast.LENGTH_LONG).show();
						}
						// Stores the notice version that parseNotice recorded, so that notice
						// counts as already seen on later runs.
						preferences.edit().putString(ShortArrayDecoder.decode(encodedStrings, 2403, 9, 2716), NoticeInfo.noticeVersion).apply();
						Field field = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortStringDecoder.decode(encodedStrings, 2412, 8, 588));
						field.setAccessible(true);
						field.set(dialogInterface, Boolean.TRUE);
						return;
					} catch (Exception exception27) {
						Toast.makeText(currentActivity, exception27.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s.startsWith(decryptString(ShortArrayDecoder.decode(encodedStrings, 2420, 24, 616)))) {
					try {
						if (s.contains(decryptString(StringDecoder.decode(encodedStrings, 2444, 24, 926)))) {
							Toast.makeText(currentActivity, s.substring(s.indexOf(decryptString(XorStringCodec.decode(encodedStrings, 2468, 24, 2346))) + 2), Toast.LENGTH_LONG).show();
							s = s.substring(0, s.indexOf(decryptString(ShortArrayDecoder.decode(encodedStrings, 2492, 24, 2614))));
						}
						// The URI is taken from after the first two characters, or from between
						// the last two markers when the five-character marker is present.
						Uri uri = Uri.parse(!s.contains(ShortArrayDecoder.decode(encodedStrings, 2516, 5, 600)) ? s.substring(2) : s.substring(s.lastIndexOf(StringDecoder.decode(encodedStrings, 2547, 2, 3233)) + 2, s.lastIndexOf(ShortArrayDecoder.decode(encodedStrings, 2549, 4, 1034))));
						Intent intent = new Intent(StringDecoder.decode(encodedStrings, 2521, 26, 1447), uri);
						currentActivity.startActivity(intent);
						return;
					} catch (Exception exception29) {
						Toast.makeText(currentActivity, exception29.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (s.startsWith(decryptString(ShortArrayDecoder.decode(encodedStrings, 2553, 24, 894)))) {
					try {
						Toast.makeText(currentActivity, s.substring(2), Toast.LENGTH_LONG).show();
						return;
					} catch (Exception exception31) {
						Toast.makeText(currentActivity, exception31.toString(), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (!s.startsWith(StringDecoder.decode(encodedStrings, 2577, 2, 1819)) && !s.startsWith(XorStringCodec.decode(encodedStrings, 2579, 2, 2042))) {
					return;
				} else {
					openLink(s);
				}
				return;
			// Any other button code, such as a list item index, is ignored.
			default:
				return;
		}
	}

	/**
	 * Returns the text between an opening and a closing tag built around key in NoticeInfo.body,
	 * or "" for a blank key or on failure. The opening tag is one character, key, one character;
	 * the closing tag is two characters, key, one character. Failures such as a missing closing
	 * tag (indexOf gives -1, so substring throws) are published from whichever thread is running,
	 * and "" is returned.
	 */
	private final String extractField(String key) {
		String ret = "";
		try {
			if (key != null && !key.trim().isEmpty()) {
				String startKey = new StringBuilder(XorStringCodec.decode(encodedStrings, 2107, 1, 2502)).append(key).append(StringDecoder.decode(encodedStrings, 2108, 1, 2724)).toString();
				String endKey = new StringBuilder(StringDecoder.decode(encodedStrings, 2109, 2, 878)).append(key).append(StringDecoder.decode(encodedStrings, 2111, 1, 3223)).toString();
				// Both tags are searched from the start of the body, so the first occurrence of
				// each is used. With an opening tag of length 7 at index 100 and the closing tag
				// at 120, the result is the 13 characters from index 107 to 119.
				ret = NoticeInfo.body.substring(NoticeInfo.body.indexOf(startKey) + startKey.length(), NoticeInfo.body.indexOf(endKey));
			}
		} catch (Exception exception) {
			publishProgress(new Exception[] { exception });
		}
		return ret;
	}

	/**
	 * Throws a checked throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Type erasure makes the cast unchecked and removes it at runtime, so the original
		// throwable is thrown unchanged. The RuntimeException return type lets callers write throw
		// rethrow(th) so the compiler sees the method end there.
		throw (T) thrown;
	}
}
