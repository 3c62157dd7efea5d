/*
 * Holds ten public static int arrays of attribute ids, named only by their order in the class.
 * Each array is final only as a reference: its elements can still be overwritten by any code in
 * the process, and such a change is seen by every reader of that array.
 */
package com.ellavia.essentials;

/**
 * Styleable attribute id arrays.
 */
public final class R$styleable {
    /**
     * attrIdsFirst and attrIdsNinth begin with the same two values, and the sixth value here also
     * appears in attrIdsNinth and attrIdsTenth; the arrays are separate objects, so editing one
     * leaves the others unchanged.
     */
    public static final int[] attrIdsFirst = {
        16843088,
        16843104,
        2130969167,
        2130969168,
        2130969173,
        2130969254,
        2130969612
    };
    public static final int[] attrIdsSecond = {
        2130968724,
        2130968725,
        2130968726,
        2130968727,
        2130968742,
        2130968743,
        2130969463,
        2130969726
    };
    public static final int[] attrIdsThird = {
        2130968984,
        2130969689
    };
    public static final int[] attrIdsFourth = {
        2130968699,
        2130968805,
        2130968806,
        2130969191,
        2130969864
    };
    public static final int[] attrIdsFifth = {
        16843033,
        16843087,
        2130968979,
        2130969033,
        2130969727
    };
    public static final int[] attrIdsSixth = {
        2130969159,
        2130969160
    };
    public static final int[] attrIdsSeventh = {
        2130969218,
        2130969725
    };
    public static final int[] attrIdsEighth = {
        2130968926,
        2130969211,
        2130969728,
        2130969979
    };
    public static final int[] attrIdsNinth = {
        16843088,
        16843104,
        2130968629,
        2130968927,
        2130969177,
        2130969212,
        2130969254,
        2130969692,
        2130969714,
        2130969895
    };
    public static final int[] attrIdsTenth = {
        16842904,
        2130968576,
        2130969087,
        2130969219,
        2130969220,
        2130969254,
        2130969638,
        2130969904
    };
}
