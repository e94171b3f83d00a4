package resources;

/**
 * Resource identifiers.
 */
public final class R {

    public static final class Attr {

        public static int a = 2130968578;
        public static int b = 2130968634;
        public static int c = 2130968648;
        public static int d = 2130969011;
        public static int e = 2130969012;
        public static int f = 2130969036;
        public static int g = 2130969116;
        public static int h = 2130969129;
        public static int i = 2130969208;
        public static int j = 2130969210;
        public static int k = 2130969211;
        public static int l = 2130969212;
        public static int m = 2130969213;
        public static int n = 2130969214;
        public static int o = 2130969215;
        public static int p = 2130969217;
        public static int q = 2130969218;
        public static int r = 2130969219;
        public static int s = 2130969231;
        public static int t = 2130969342;
        public static int u = 2130969567;
        public static int v = 2130969629;
        public static int w = 2130969641;
        public static int x = 2130969693;
        public static int y = 2130969694;
        public static int z = 2130969695;
        public static int A = 2130969696;
        public static int B = 2130969942;
        public static int C = 2130970030;
        public static int D = 2130970186;
        public static int E = 2130970206;
    }

    public static final class Bool {

        public static int a = 2131100473;
        public static int b = 2131100474;
        public static int c = 2131100491;
        public static int d = 2131100493;
    }

    public static final class Dimen {

        public static int a = 2131165318;
        public static int b = 2131165319;
        public static int c = 2131165320;
        public static int d = 2131165321;
        public static int e = 2131165322;
        public static int f = 2131165323;
        public static int g = 2131165324;
        public static int h = 2131166638;
        public static int i = 2131166639;
        public static int j = 2131166640;
        public static int k = 2131166641;
        public static int l = 2131166642;
        public static int m = 2131166643;
        public static int n = 2131166644;
        public static int o = 2131166645;
        public static int p = 2131166646;
        public static int q = 2131166647;
        public static int r = 2131166648;
        public static int s = 2131166649;
        public static int t = 2131166650;
        public static int u = 2131166651;
        public static int v = 2131166652;
    }

    public static final class Drawable2 {

        public static int a = 2131231440;
        public static int b = 2131231441;
        public static int c = 2131231442;
        public static int d = 2131231443;
        public static int e = 2131231444;
        public static int f = 2131231445;
        public static int g = 2131231446;
        public static int h = 2131231447;
        public static int i = 2131231449;
        public static int j = 2131231450;
        public static int k = 2131231451;
        public static int l = 2131231452;
    }

    public static final class Id {

        public static int O = 2131362049;
        public static int q = 2131361849;
        public static int U = 2131362372;
        public static int M = 2131361943;
        public static int e0 = 2131362950;
        public static int P = 2131362150;
        public static int H = 2131361880;
        public static int k0 = 2131362960;
        public static int i0 = 2131362957;
        public static int G = 2131361865;
        public static int W = 2131362533;
        public static int u = 2131361853;
        public static int B = 2131361860;
        public static int K = 2131361890;
        public static int R = 2131362323;
        public static int E = 2131361863;
        public static int g = 2131361839;
        public static int Q = 2131362286;
        public static int S = 2131362325;
        public static int Y = 2131362728;
        public static int a = 2131361833;
        public static int V = 2131362532;
        public static int L = 2131361913;
        public static int p0 = 2131362993;
        public static int b = 2131361834;
        public static int I = 2131361882;
        public static int J = 2131361883;
        public static int F = 2131361864;
        public static int m0 = 2131362966;
        public static int n = 2131361846;
        public static int T = 2131362361;
        public static int j0 = 2131362959;
        public static int o0 = 2131362991;
        public static int x = 2131361856;
        public static int X = 2131362711;
        public static int Z = 2131362730;
        public static int f = 2131361838;
        public static int N = 2131361966;
        public static int b0 = 2131362732;
        public static int p = 2131361848;
        public static int g0 = 2131362952;
        public static int c = 2131361835;
        public static int k = 2131361843;
        public static int t = 2131361852;
        public static int m = 2131361845;
        public static int w = 2131361855;
        public static int a0 = 2131362731;
        public static int y = 2131361857;
        public static int n0 = 2131362968;
        public static int l0 = 2131362961;
        public static int v = 2131361854;
        public static int i = 2131361841;
        public static int D = 2131361862;
        public static int h0 = 2131362953;
        public static int d = 2131361836;
        public static int C = 2131361861;
        public static int h = 2131361840;
        public static int c0 = 2131362816;
        public static int f0 = 2131362951;
        public static int s = 2131361851;
        public static int z = 2131361858;
        public static int d0 = 2131362817;
        public static int j = 2131361842;
        public static int A = 2131361859;
        public static int l = 2131361844;
        public static int r = 2131361850;
        public static int e = 2131361837;
        public static int o = 2131361847;
    }

    public static final class Layout {

        public static int a = 2131427403;
    }

    public static final class Raw {

        public static int f = 2131558714;
        public static int c = 2131558702;
        public static int d = 2131558709;
        public static int a = 2131558448;
        public static int e = 2131558710;
        public static int g = 2131558715;
        public static int b = 2131558701;
    }

    public static final class Style {

        public static int a = 2132017663;
    }

    public static final class Str {

        public static int d = 2132083277;
        public static int e = 2132083279;
        public static int f = 2132083648;
        public static int c = 2132083274;
        public static int a = 2132083271;
        public static int b = 2132083272;
        public static int g = 2132083649;
    }

    public static final class Styleable {

        public static int A = 5;
        public static int B = 6;
        public static int C = 7;
        public static int D = 8;
        public static int E = 9;
        public static int G;
        public static int H = 1;
        public static int I = 2;
        public static int J = 3;
        public static int K = 4;
        public static int L = 5;
        public static int M = 6;
        public static int N = 7;
        public static int O = 8;
        public static int P = 9;
        public static int Q = 10;
        public static int R = 11;
        public static int T;
        public static int U = 1;
        public static int W;
        public static int X = 1;
        public static int Y = 2;
        public static int Z = 3;
        public static int a0 = 4;
        public static int b;
        public static int b0 = 5;
        public static int c = 1;
        public static int c0 = 6;
        public static int d = 2;
        public static int d0 = 7;
        public static int e = 3;
        public static int e0 = 8;
        public static int f = 4;
        public static int g0;
        public static int h;
        public static int h0 = 1;
        public static int i = 1;
        public static int i0 = 2;
        public static int j = 2;
        public static int j0 = 3;
        public static int k = 3;
        public static int l = 4;
        public static int l0;
        public static int m0 = 1;
        public static int n;
        public static int n0 = 2;
        public static int o = 1;
        public static int o0 = 3;
        public static int p = 2;
        public static int q = 3;
        public static int q0;
        public static int r = 4;
        public static int s = 5;
        public static int s0;
        public static int t = 6;
        public static int u0;
        public static int v;
        public static int w = 1;
        public static int w0;
        public static int x = 2;
        public static int x0 = 1;
        public static int y = 3;
        public static int z = 4;
        public static int[] a = {16842755, 2130968578, 2130969011, 2130969012, 2130970030};
        public static int[] g = {16843173, 16843551, 16844359, 2130968634, 2130969335};
        public static int[] m = {2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216};
        public static int[] u = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969208, 2130969217, 2130969218,
                2130969219, 2130970186};
        public static int[] F = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static int[] S = {16843173, 16844052};
        public static int[] V = {16842960, 2130969036, 2130969116, 2130969129, 2130969342, 2130969693, 2130969694,
                2130969695, 2130969696};
        public static int[] f0 = {16842755, 16843245, 2130968648, 2130969641};
        public static int[] k0 = {16844014, 2130968578, 2130969567, 2130970206};
        public static int[] p0 = {2130969942};
        public static int[] r0 = {2130969629};
        public static int[] t0 = {2130969231};
        public static int[] v0 = {16842753, 16842960};
    }
}
