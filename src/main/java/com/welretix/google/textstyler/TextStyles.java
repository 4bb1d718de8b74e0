package com.welretix.google.textstyler;

import java.util.ArrayList;
import java.util.List;

public class TextStyles {
    /**
     * Code points of a, 1 and 0 in each Mathematical Alphanumeric style, in list order; 0 where
     * the style has no digits.
     */
    private static final int[][] MATH_STYLES = {
            {0x1D41A, 0x1D7CF, 0x1D7CE}, // bold
            {0x1D44E, 0, 0},             // italic
            {0x1D482, 0, 0},             // bold italic
            {0x1D4B6, 0, 0},             // script
            {0x1D4EA, 0, 0},             // bold script
            {0x1D51E, 0, 0},             // fraktur
            {0x1D586, 0, 0},             // bold fraktur
            {0x1D552, 0x1D7D9, 0x1D7D8}, // double-struck
            {0x1D5BA, 0x1D7E3, 0x1D7E2}, // sans
            {0x1D5EE, 0x1D7ED, 0x1D7EC}, // sans bold
            {0x1D622, 0, 0},             // sans italic
            {0x1D656, 0, 0},             // sans bold italic
            {0x1D68A, 0x1D7F7, 0x1D7F6}, // monospace
    };

    /**
     * One array a style, entries in OptionsRVAdapter.baseSet order; a style without digits stops
     * after z. Style 13 is upside down, so the adapter writes it in reverse order.
     */
    public List<String[]> getList() {
        List<String[]> list = new ArrayList<String[]>();
        for (int[] style : MATH_STYLES) {
            list.add(style(style[0], style[1], style[2]));
        }
        // Letters the Mathematical Alphanumeric block leaves out stand in Letterlike Symbols.
        list.get(1)[7] = "\u210E";
        list.get(3)[4] = "\u212F";
        list.get(3)[6] = "\u210A";
        list.get(3)[14] = "\u2134";
        list.add("ɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎzƖᄅƐㄣϛ9ㄥ860".split(""));
        list.add(style(0x24D0, 0x2460, 0x24EA)); // circled
        list.add(style(0xFF41, 0xFF11, 0xFF10)); // fullwidth
        list.add("ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀsᴛᴜᴠᴡxʏᴢ".split(""));
        return list;
    }

    private static String[] style(int a, int one, int zero) {
        String[] array = new String[one == 0 ? 26 : 36];
        for (int i = 0; i < array.length; i++) {
            int codePoint = i < 26 ? a + i : i < 35 ? one + i - 26 : zero;
            array[i] = new String(Character.toChars(codePoint));
        }
        return array;
    }
}
