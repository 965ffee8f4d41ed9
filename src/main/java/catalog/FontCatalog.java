/*
 * Holds only static data, filled when the class first loads. The drawable arrays come from the
 * statically imported R.drawable constants, and a static block builds the font paths. Callers read
 * the arrays by reference, so a write into any element is seen by every other reader. The pickers
 * loop over fixed counts, so each array's length must stay at least that count. The category field
 * is the one value the code changes at run time; it connects a picker that sets it to the grid
 * taps that read it.
 */
package catalog;

import static com.RaltaRa.LogoMaker3D.R.drawable.*;

import android.app.Activity;

/**
 * The app's catalog: drawable ids of every picker, the font asset paths and the logo group names,
 * plus the one int telling which picker is open (10 backgrounds, 35 patterns, 36 overlays, 37 text
 * textures, 40 logos), which the grid taps read.
 */
public final class FontCatalog {
    /**
     * Starts at 0, which is none of the listed values, until a picker sets it. Because it is
     * static, it keeps its last value across screens for the life of the process, and the last
     * picker to write it wins.
     */
    public static int category;

    /**
     * Holds 141 entries in order, so index i holds bg_(i+1): index 0 is bg_1 and index 140 is
     * bg_141.
     */
    public static int[] backgrounds = {
            bg_1, bg_2, bg_3, bg_4, bg_5, bg_6, bg_7, bg_8, bg_9, bg_10, bg_11, bg_12, bg_13, bg_14, bg_15,
            bg_16, bg_17, bg_18, bg_19, bg_20, bg_21, bg_22, bg_23, bg_24, bg_25, bg_26, bg_27, bg_28,
            bg_29, bg_30, bg_31, bg_32, bg_33, bg_34, bg_35, bg_36, bg_37, bg_38, bg_39, bg_40, bg_41,
            bg_42, bg_43, bg_44, bg_45, bg_46, bg_47, bg_48, bg_49, bg_50, bg_51, bg_52, bg_53, bg_54,
            bg_55, bg_56, bg_57, bg_58, bg_59, bg_60, bg_61, bg_62, bg_63, bg_64, bg_65, bg_66, bg_67,
            bg_68, bg_69, bg_70, bg_71, bg_72, bg_73, bg_74, bg_75, bg_76, bg_77, bg_78, bg_79, bg_80,
            bg_81, bg_82, bg_83, bg_84, bg_85, bg_86, bg_87, bg_88, bg_89, bg_90, bg_91, bg_92, bg_93,
            bg_94, bg_95, bg_96, bg_97, bg_98, bg_99, bg_100, bg_101, bg_102, bg_103, bg_104, bg_105,
            bg_106, bg_107, bg_108, bg_109, bg_110, bg_111, bg_112, bg_113, bg_114, bg_115, bg_116, bg_117,
            bg_118, bg_119, bg_120, bg_121, bg_122, bg_123, bg_124, bg_125, bg_126, bg_127, bg_128, bg_129,
            bg_130, bg_131, bg_132, bg_133, bg_134, bg_135, bg_136, bg_137, bg_138, bg_139, bg_140, bg_141};

    /**
     * Holds 140 entries in order: index 0 is pattern_1 and index 139 is pattern_140.
     */
    public static int[] patterns = {
            pattern_1, pattern_2, pattern_3, pattern_4, pattern_5, pattern_6, pattern_7, pattern_8,
            pattern_9, pattern_10, pattern_11, pattern_12, pattern_13, pattern_14, pattern_15, pattern_16,
            pattern_17, pattern_18, pattern_19, pattern_20, pattern_21, pattern_22, pattern_23, pattern_24,
            pattern_25, pattern_26, pattern_27, pattern_28, pattern_29, pattern_30, pattern_31, pattern_32,
            pattern_33, pattern_34, pattern_35, pattern_36, pattern_37, pattern_38, pattern_39, pattern_40,
            pattern_41, pattern_42, pattern_43, pattern_44, pattern_45, pattern_46, pattern_47, pattern_48,
            pattern_49, pattern_50, pattern_51, pattern_52, pattern_53, pattern_54, pattern_55, pattern_56,
            pattern_57, pattern_58, pattern_59, pattern_60, pattern_61, pattern_62, pattern_63, pattern_64,
            pattern_65, pattern_66, pattern_67, pattern_68, pattern_69, pattern_70, pattern_71, pattern_72,
            pattern_73, pattern_74, pattern_75, pattern_76, pattern_77, pattern_78, pattern_79, pattern_80,
            pattern_81, pattern_82, pattern_83, pattern_84, pattern_85, pattern_86, pattern_87, pattern_88,
            pattern_89, pattern_90, pattern_91, pattern_92, pattern_93, pattern_94, pattern_95, pattern_96,
            pattern_97, pattern_98, pattern_99, pattern_100, pattern_101, pattern_102, pattern_103,
            pattern_104, pattern_105, pattern_106, pattern_107, pattern_108, pattern_109, pattern_110,
            pattern_111, pattern_112, pattern_113, pattern_114, pattern_115, pattern_116, pattern_117,
            pattern_118, pattern_119, pattern_120, pattern_121, pattern_122, pattern_123, pattern_124,
            pattern_125, pattern_126, pattern_127, pattern_128, pattern_129, pattern_130, pattern_131,
            pattern_132, pattern_133, pattern_134, pattern_135, pattern_136, pattern_137, pattern_138,
            pattern_139, pattern_140};

    /**
     * Holds 83 entries in order: index 0 is overlay_1 and index 82 is overlay_83.
     */
    public static int[] overlayImages = {
            overlay_1, overlay_2, overlay_3, overlay_4, overlay_5, overlay_6, overlay_7, overlay_8,
            overlay_9, overlay_10, overlay_11, overlay_12, overlay_13, overlay_14, overlay_15, overlay_16,
            overlay_17, overlay_18, overlay_19, overlay_20, overlay_21, overlay_22, overlay_23, overlay_24,
            overlay_25, overlay_26, overlay_27, overlay_28, overlay_29, overlay_30, overlay_31, overlay_32,
            overlay_33, overlay_34, overlay_35, overlay_36, overlay_37, overlay_38, overlay_39, overlay_40,
            overlay_41, overlay_42, overlay_43, overlay_44, overlay_45, overlay_46, overlay_47, overlay_48,
            overlay_49, overlay_50, overlay_51, overlay_52, overlay_53, overlay_54, overlay_55, overlay_56,
            overlay_57, overlay_58, overlay_59, overlay_60, overlay_61, overlay_62, overlay_63, overlay_64,
            overlay_65, overlay_66, overlay_67, overlay_68, overlay_69, overlay_70, overlay_71, overlay_72,
            overlay_73, overlay_74, overlay_75, overlay_76, overlay_77, overlay_78, overlay_79, overlay_80,
            overlay_81, overlay_82, overlay_83};

    /**
     * Holds 145 entries, and TextTabClickListener's mode 3 reads exactly 145 of them. Removing any
     * entry makes that loop throw ArrayIndexOutOfBoundsException.
     */
    public static int[] textTextures = {
            texture_1, texture_2, texture_3, texture_4, texture_5, texture_6, texture_7, texture_8,
            texture_9, texture_10, texture_11, texture_12, texture_13, texture_14, texture_15, texture_16,
            texture_17, texture_18, texture_19, texture_20, texture_21, texture_22, texture_23, texture_24,
            texture_25, texture_26, texture_27, texture_28, texture_29, texture_30, texture_31, texture_32,
            texture_33, texture_34, texture_35, texture_36, texture_37, texture_38, texture_39, texture_40,
            texture_41, texture_42, texture_43, texture_44, texture_45, texture_46, texture_47, texture_48,
            texture_49, texture_50, texture_51, texture_52, texture_53, texture_54, texture_55, texture_56,
            texture_57, texture_58, texture_59, texture_60, texture_61, texture_62, texture_63, texture_64,
            texture_65, texture_66, texture_67, texture_68, texture_69, texture_70, texture_71, texture_72,
            texture_73, texture_74, texture_75, texture_76, texture_77, texture_78, texture_79, texture_80,
            texture_81, texture_82, texture_83, texture_84, texture_85, texture_86, texture_87, texture_88,
            texture_89, texture_90, texture_91, texture_92, texture_93, texture_94, texture_95, texture_96,
            texture_97, texture_98, texture_99, texture_100, texture_101, texture_102, texture_103,
            texture_104, texture_105, texture_106, texture_107, texture_108, texture_109, texture_110,
            texture_111, texture_112, texture_113, texture_114, texture_115, texture_116, texture_117,
            texture_118, texture_119, texture_120, texture_121, texture_122, texture_123, texture_124,
            texture_125, texture_126, texture_127, texture_128, texture_129, texture_130, texture_131,
            texture_132, texture_133, texture_134, texture_135, texture_136, texture_137, texture_138,
            texture_139, texture_140, texture_141, texture_142, texture_143, texture_144, texture_145};

    /** One row per logo group; ThemeState.selected picks the row. */
    public static int[][] logoResIds = {
            {logo_a_1, logo_a_2, logo_a_3, logo_a_4, logo_a_5, logo_a_6,
             logo_a_7, logo_a_8, logo_a_9, logo_a_10, logo_a_11, logo_a_12},
            {logo_b_1, logo_b_2, logo_b_3, logo_b_4, logo_b_5, logo_b_6,
             logo_b_7, logo_b_8, logo_b_9, logo_b_10, logo_b_11, logo_b_12}};

    /** Asset paths; the 67 entries cycle over the six bundled fonts. */
    public static String[] fonts = new String[67];

    /**
     * One name for each row of logoResIds, in the same order, so both arrays must keep the same
     * count.
     */
    public static String[] groupNames = {"Logos A", "Logos B"};

    static {
        // The loop is bound by fonts.length, while TextTabClickListener's mode 0 reads a fixed 67.
        // Shrinking the array breaks that loop, and growing it leaves the extra paths unread.
        for (int i = 0; i < fonts.length; i++) {
            // i % 6 + 1 always gives 1 to 6. For example, i = 0 gives fonts/font_1.ttf, i = 5
            // gives font_6, i = 6 wraps to font_1, and the last index, 66, gives font_1.
            fonts[i] = "fonts/font_" + (i % 6 + 1) + ".ttf";
        }
    }

    /** Only asks the activity whether to explain the permission; it requests nothing. */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Delegates to Activity.shouldShowRequestPermissionRationale. That call returns false
        // before the permission has ever been requested and also after the user has chosen not to
        // be asked again.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
