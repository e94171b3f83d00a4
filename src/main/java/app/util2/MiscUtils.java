package app.util2;

import du.l_2;

import java.util.Arrays;

import uq.l0_2;
import uq.t1_2;

public final class MiscUtils {

    @l_2
    public static final MiscUtils INSTANCE = new MiscUtils();

    @l_2
    public String formatCount(int viewCount, @l_2 String str) {
        l0_2.p(str, "default");
        if (viewCount >= 10000) {
            t1_2 stringCompanion = t1_2.a;
            str = String.format("%.1fw", Arrays.copyOf(new Object[]{Float.valueOf(((float) viewCount) / 10000.0f)}, 1));
            l0_2.o(str, "format(...)");
        } else if (viewCount >= 1000) {
            t1_2 stringCompanion2 = t1_2.a;
            str = String.format("%.1fk", Arrays.copyOf(new Object[]{Float.valueOf(((float) viewCount) / 1000.0f)}, 1));
            l0_2.o(str, "format(...)");
        } else if (viewCount != 0) {
            str = String.valueOf(viewCount);
        }
        return str;
    }

    public boolean isImageUrl(@l_2 String url) {
        l0_2.p(url, "url");
        return ir.v_2.N1(url, ".jpg", false, 2, null) || ir.v_2.N1(url, ".png", false, 2, null) || ir.v_2.N1(url, ".jpeg", false, 2, null) || ir.v_2.N1(url, ".webp", false, 2, null);
    }

    public int max(int a, int b) {
        return a > b ? a : b;
    }
}
