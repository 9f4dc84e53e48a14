/*
 * Supplies the drawable resource ids the emoji editor offers, one list per part category, plus the
 * ad unit id that CreateNewEmojiActivity reads. getCategoryData gives five icons whose order
 * (body, head, face, accessory, word) matches positions 0 to 4 in
 * CreateNewEmojiActivity.setSubCatData. That method maps those positions to getBaseData,
 * getBrowData, getEyeData, getMouthData and getWordData in that order. Every getter builds a fresh
 * ArrayList on each call, so a caller can change its list without affecting another caller. An
 * id's position in a list is the position of its cell in the sub-category strip, and tapping that
 * cell adds that id's drawable as a sticker.
 */
package com.dratevel.afromoji;

import java.util.ArrayList;

public class AppConstant {
    /**
     * Public and not final, so any code can reassign it; CreateNewEmojiActivity reads it when it
     * builds its interstitial ad.
     */
    public static String admob_ad_id="ca-app-pub-0000000000000000/0000000000";
    /**
     * Five category icons, each also present in the part list it opens; index 0 (body) is selected
     * when the editor opens.
     */
    public static ArrayList<Integer> getCategoryData() {
        // The order of these add calls fixes the menu order, so reordering them changes which part
        // list each menu position opens.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.mmbody1);
        list.add(R.drawable.mmhead1);
        list.add(R.drawable.mmface1);
        list.add(R.drawable.mmacc1);
        list.add(R.drawable.mmword1);

        return list;
    }

    /**
     * Head parts for category 1: 26 ids, one newmojim image followed by 25 mmhead images whose
     * numbers are not contiguous, so the list holds exactly the ids written here, in this order.
     */
    public static ArrayList<Integer> getBrowData() {
        ArrayList<Integer> list = new ArrayList<>();
        // mmhead1 also serves as the head category icon; the same id may sit in more than one
        // list.
        list.add(R.drawable.newmojim8);
        list.add(R.drawable.mmhead1);
        list.add(R.drawable.mmhead2);
        list.add(R.drawable.mmhead3);
        list.add(R.drawable.mmhead4);
        list.add(R.drawable.mmhead5);
        list.add(R.drawable.mmhead6);
        list.add(R.drawable.mmhead7);
        list.add(R.drawable.mmhead8);
        list.add(R.drawable.mmhead9);
        list.add(R.drawable.mmhead10);
        list.add(R.drawable.mmhead12);
        list.add(R.drawable.mmhead13);
        list.add(R.drawable.mmhead15);
        list.add(R.drawable.mmhead16);
        list.add(R.drawable.mmhead19);
        list.add(R.drawable.mmhead21);
        list.add(R.drawable.mmhead22);
        list.add(R.drawable.mmhead23);
        list.add(R.drawable.mmhead25);
        list.add(R.drawable.mmhead26);
        list.add(R.drawable.mmhead28);
        list.add(R.drawable.mmhead29);
        list.add(R.drawable.mmhead30);
        list.add(R.drawable.mmhead32);
        list.add(R.drawable.mmhead33);


        return list;
    }

    /**
     * Face parts for category 2: 28 ids, three newmojim images followed by mmface1 to mmface25.
     */
    public static ArrayList<Integer> getEyeData() {
        ArrayList<Integer> list = new ArrayList<>();

        list.add(R.drawable.newmojim5);
        list.add(R.drawable.newmojim6);
        list.add(R.drawable.newmojim7);

        list.add(R.drawable.mmface1);
        list.add(R.drawable.mmface2);
        list.add(R.drawable.mmface3);
        list.add(R.drawable.mmface4);
        list.add(R.drawable.mmface5);
        list.add(R.drawable.mmface6);
        list.add(R.drawable.mmface7);
        list.add(R.drawable.mmface8);
        list.add(R.drawable.mmface9);
        list.add(R.drawable.mmface10);

        list.add(R.drawable.mmface11);
        list.add(R.drawable.mmface12);
        list.add(R.drawable.mmface13);
        list.add(R.drawable.mmface14);
        list.add(R.drawable.mmface15);
        list.add(R.drawable.mmface16);
        list.add(R.drawable.mmface17);
        list.add(R.drawable.mmface18);
        list.add(R.drawable.mmface19);
        list.add(R.drawable.mmface20);
        list.add(R.drawable.mmface21);
        list.add(R.drawable.mmface22);
        list.add(R.drawable.mmface23);
        list.add(R.drawable.mmface24);
        list.add(R.drawable.mmface25);
        return list;
    }

    /**
     * Accessory parts for category 3: 24 ids, four newmojim images followed by mmacc1 to mmacc20.
     */
    public static ArrayList<Integer> getMouthData() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.newmojim1);
        list.add(R.drawable.newmojim2);
        list.add(R.drawable.newmojim3);
        list.add(R.drawable.newmojim4);

        list.add(R.drawable.mmacc1);
        list.add(R.drawable.mmacc2);
        list.add(R.drawable.mmacc3);
        list.add(R.drawable.mmacc4);
        list.add(R.drawable.mmacc5);
        list.add(R.drawable.mmacc6);
        list.add(R.drawable.mmacc7);
        list.add(R.drawable.mmacc8);
        list.add(R.drawable.mmacc9);
        list.add(R.drawable.mmacc10);

        list.add(R.drawable.mmacc11);
        list.add(R.drawable.mmacc12);
        list.add(R.drawable.mmacc13);
        list.add(R.drawable.mmacc14);
        list.add(R.drawable.mmacc15);
        list.add(R.drawable.mmacc16);
        list.add(R.drawable.mmacc17);
        list.add(R.drawable.mmacc18);
        list.add(R.drawable.mmacc19);
        list.add(R.drawable.mmacc20);

        return list;
    }

    /**
     * Body parts for category 0, which is also the list shown when the editor opens: 28 ids, three
     * newmojim images followed by mmbody1 to mmbody25.
     */
    public static ArrayList<Integer> getBaseData() {
        ArrayList<Integer> list = new ArrayList<>();

        list.add(R.drawable.newmojim9);
        list.add(R.drawable.newmojim10);
        list.add(R.drawable.newmojim11);

        list.add(R.drawable.mmbody1);
        list.add(R.drawable.mmbody2);
        list.add(R.drawable.mmbody3);
        list.add(R.drawable.mmbody4);
        list.add(R.drawable.mmbody5);
        list.add(R.drawable.mmbody6);
        list.add(R.drawable.mmbody7);
        list.add(R.drawable.mmbody8);
        list.add(R.drawable.mmbody9);
        list.add(R.drawable.mmbody10);

        list.add(R.drawable.mmbody11);
        list.add(R.drawable.mmbody12);
        list.add(R.drawable.mmbody13);
        list.add(R.drawable.mmbody14);
        list.add(R.drawable.mmbody15);
        list.add(R.drawable.mmbody16);
        list.add(R.drawable.mmbody17);
        list.add(R.drawable.mmbody18);
        list.add(R.drawable.mmbody19);
        list.add(R.drawable.mmbody20);

        list.add(R.drawable.mmbody21);
        list.add(R.drawable.mmbody22);
        list.add(R.drawable.mmbody23);
        list.add(R.drawable.mmbody24);
        list.add(R.drawable.mmbody25);


        return list;
    }


    /**
     * Word parts for category 4: 27 ids, two newmojim images followed by mmword1 to mmword25.
     */
    public static ArrayList<Integer> getWordData() {
        ArrayList<Integer> list = new ArrayList<>();

        list.add(R.drawable.newmojim12);
        list.add(R.drawable.newmojim13);

        list.add(R.drawable.mmword1);
        list.add(R.drawable.mmword2);
        list.add(R.drawable.mmword3);
        list.add(R.drawable.mmword4);
        list.add(R.drawable.mmword5);
        list.add(R.drawable.mmword6);
        list.add(R.drawable.mmword7);
        list.add(R.drawable.mmword8);
        list.add(R.drawable.mmword9);
        list.add(R.drawable.mmword10);

        list.add(R.drawable.mmword11);
        list.add(R.drawable.mmword12);
        list.add(R.drawable.mmword13);
        list.add(R.drawable.mmword14);
        list.add(R.drawable.mmword15);
        list.add(R.drawable.mmword16);
        list.add(R.drawable.mmword17);
        list.add(R.drawable.mmword18);
        list.add(R.drawable.mmword19);
        list.add(R.drawable.mmword20);

        list.add(R.drawable.mmword21);
        list.add(R.drawable.mmword22);
        list.add(R.drawable.mmword23);
        list.add(R.drawable.mmword24);
        list.add(R.drawable.mmword25);


        return list;
    }
}
