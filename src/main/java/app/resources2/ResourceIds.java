/*
 * Stores integer ids for each kind of resource as static fields of nested classes, and, in
 * Styleable, int arrays of attribute ids together with index fields that name positions inside
 * those arrays. No code runs here beyond field initialisation, and callers read the fields
 * directly, so correctness rests on the values staying consistent with one another. Each index run
 * in Styleable counts 0, 1, 2 and so on across one array, so an array and its run must change
 * together. The fields are public, static and not final, so they are not compile-time constants
 * and cannot be used as switch case labels.
 */
package app.resources2;

/**
 * <p>Generated resource ids, grouped by resource type.</p>
 */
public final class ResourceIds {

    /**
     * Each nested class draws its values from its own range, and the ranges do not overlap. Every
     * FlagIds value is below every AttrIds value, which is below every IntegerIds value, and so on
     * down the classes in declaration order to StringIds, whose values are the largest.
     */
    public static final class FlagIds {
        /**
         * Sole flag id; at 2130771997 it lies below the smallest attribute id, attr_a =
         * 2130968634.
         */
        public static int flag_a = 2130771997;
    }

    /**
     * Names are assigned in the order a to z, then A to Z, then a0 to p0, and the values rise in
     * that order from attr_a = 2130968634 to attr_p0 = 2130970186. The source lists them in
     * character order, so the uppercase names appear first on the page. The values are not
     * contiguous: attr_G = 2130969370 is followed by attr_H = 2130969372.
     */
    public static final class AttrIds {
        public static int attr_A = 2130969364;
        public static int attr_B = 2130969365;
        public static int attr_C = 2130969366;
        public static int attr_D = 2130969367;
        public static int attr_E = 2130969368;
        public static int attr_F = 2130969369;
        public static int attr_G = 2130969370;
        public static int attr_H = 2130969372;
        public static int attr_I = 2130969373;
        public static int attr_J = 2130969374;
        public static int attr_K = 2130969375;
        public static int attr_L = 2130969376;
        public static int attr_M = 2130969377;
        public static int attr_N = 2130969378;
        public static int attr_O = 2130969379;
        public static int attr_P = 2130969380;
        public static int attr_Q = 2130969381;
        public static int attr_R = 2130969382;
        public static int attr_S = 2130969383;
        public static int attr_T = 2130969384;
        public static int attr_U = 2130969385;
        public static int attr_V = 2130969386;
        public static int attr_W = 2130969388;
        public static int attr_X = 2130969389;
        public static int attr_Y = 2130969390;
        public static int attr_Z = 2130969391;
        /**
         * Appears in Styleable.themeAttrs at position 3, the slot named by index_e.
         */
        public static int attr_a = 2130968634;
        public static int attr_a0 = 2130969392;
        public static int attr_b = 2130968717;
        public static int attr_b0 = 2130969393;
        public static int attr_c = 2130968718;
        public static int attr_c0 = 2130969395;
        public static int attr_d = 2130968807;
        public static int attr_d0 = 2130969396;
        public static int attr_e = 2130968948;
        public static int attr_e0 = 2130969397;
        public static int attr_f = 2130968951;
        public static int attr_f0 = 2130969398;
        /**
         * Equals colorAttrs[0]; the matching index, index_t1, has no initializer and so holds 0.
         */
        public static int attr_g = 2130968954;
        public static int attr_g0 = 2130969400;
        public static int attr_h = 2130969208;
        public static int attr_h0 = 2130969401;
        /**
         * attr_i through attr_n, 2130969210 to 2130969215, fill shapeAttrs slots 0 to 5, reached
         * through index_P3 to index_U3.
         */
        public static int attr_i = 2130969210;
        public static int attr_i0 = 2130969406;
        public static int attr_j = 2130969211;
        public static int attr_j0 = 2130969407;
        public static int attr_k = 2130969212;
        public static int attr_k0 = 2130969408;
        public static int attr_l = 2130969213;
        public static int attr_l0 = 2130969409;
        public static int attr_m = 2130969214;
        public static int attr_m0 = 2130969410;
        public static int attr_n = 2130969215;
        public static int attr_n0 = 2130969411;
        public static int attr_o = 2130969217;
        public static int attr_o0 = 2130969419;
        public static int attr_p = 2130969218;
        /**
         * Largest attribute id; it is the last entry of gradientAttrs, at index_g4 = 9.
         */
        public static int attr_p0 = 2130970186;
        public static int attr_q = 2130969219;
        /**
         * One attribute can sit at different positions in different arrays: this value is
         * viewAttrs[57], read through index_m0, and textAppearanceAttrs[59], read through
         * index_D2.
         */
        public static int attr_r = 2130969353;
        public static int attr_s = 2130969354;
        public static int attr_t = 2130969355;
        public static int attr_u = 2130969356;
        public static int attr_v = 2130969359;
        public static int attr_w = 2130969360;
        public static int attr_x = 2130969361;
        public static int attr_y = 2130969362;
        public static int attr_z = 2130969363;
    }

    /**
     * Values rise with the letter but are not contiguous, for example integer_b = 2131100474 and
     * integer_c = 2131100491, so one id cannot be derived from another by adding an offset.
     */
    public static final class IntegerIds {
        public static int integer_a = 2131100473;
        public static int integer_b = 2131100474;
        public static int integer_c = 2131100491;
        public static int integer_d = 2131100493;
    }

    /**
     * The values form two consecutive blocks: dimen_a to dimen_g are the seven values 2131165318
     * to 2131165324, and dimen_h to dimen_v are the fifteen values 2131166638 to 2131166652.
     */
    public static final class DimenIds {
        public static int dimen_a = 2131165318;
        public static int dimen_b = 2131165319;
        public static int dimen_c = 2131165320;
        public static int dimen_d = 2131165321;
        public static int dimen_e = 2131165322;
        public static int dimen_f = 2131165323;
        public static int dimen_g = 2131165324;
        /**
         * Opens the second block; the step up from dimen_g is 1314.
         */
        public static int dimen_h = 2131166638;
        public static int dimen_i = 2131166639;
        public static int dimen_j = 2131166640;
        public static int dimen_k = 2131166641;
        public static int dimen_l = 2131166642;
        public static int dimen_m = 2131166643;
        public static int dimen_n = 2131166644;
        public static int dimen_o = 2131166645;
        public static int dimen_p = 2131166646;
        public static int dimen_q = 2131166647;
        public static int dimen_r = 2131166648;
        public static int dimen_s = 2131166649;
        public static int dimen_t = 2131166650;
        public static int dimen_u = 2131166651;
        public static int dimen_v = 2131166652;
    }

    /**
     * mipmap_a to mipmap_h run consecutively from 2131231440 to 2131231447. 2131231448 is skipped,
     * and mipmap_i to mipmap_l continue from 2131231449 to 2131231452.
     */
    public static final class MipmapIds {
        public static int mipmap_a = 2131231440;
        public static int mipmap_b = 2131231441;
        public static int mipmap_c = 2131231442;
        public static int mipmap_d = 2131231443;
        public static int mipmap_e = 2131231444;
        public static int mipmap_f = 2131231445;
        public static int mipmap_g = 2131231446;
        public static int mipmap_h = 2131231447;
        public static int mipmap_i = 2131231449;
        public static int mipmap_j = 2131231450;
        public static int mipmap_k = 2131231451;
        public static int mipmap_l = 2131231452;
    }

    /**
     * Values rise in the name order a to z, A to Z, a0 to z0, then A0 to E0. The first 33 names,
     * view_a to view_G, are the consecutive values 2131361833 to 2131361865.
     */
    public static final class ViewIds {
        /**
         * Because uppercase names follow z in value order, view_A = 2131361859 is view_a plus 26.
         */
        public static int view_A = 2131361859;
        public static int view_A0 = 2131362991;
        public static int view_B = 2131361860;
        public static int view_B0 = 2131362993;
        public static int view_C = 2131361861;
        public static int view_C0 = 2131363014;
        public static int view_D = 2131361862;
        public static int view_D0 = 2131363229;
        public static int view_E = 2131361863;
        public static int view_E0 = 2131363252;
        public static int view_F = 2131361864;
        public static int view_G = 2131361865;
        /**
         * From here the gaps between neighbours vary, starting with view_G = 2131361865 to view_H
         * = 2131361880.
         */
        public static int view_H = 2131361880;
        public static int view_I = 2131361882;
        public static int view_J = 2131361883;
        public static int view_K = 2131361890;
        public static int view_L = 2131361913;
        public static int view_M = 2131361943;
        public static int view_N = 2131361966;
        public static int view_O = 2131361970;
        public static int view_P = 2131362049;
        public static int view_Q = 2131362150;
        public static int view_R = 2131362184;
        public static int view_S = 2131362286;
        public static int view_T = 2131362287;
        public static int view_U = 2131362297;
        public static int view_V = 2131362323;
        public static int view_W = 2131362325;
        public static int view_X = 2131362361;
        public static int view_Y = 2131362369;
        public static int view_Z = 2131362372;
        public static int view_a = 2131361833;
        public static int view_a0 = 2131362520;
        public static int view_b = 2131361834;
        public static int view_b0 = 2131362532;
        public static int view_c = 2131361835;
        public static int view_c0 = 2131362533;
        public static int view_d = 2131361836;
        public static int view_d0 = 2131362728;
        public static int view_e = 2131361837;
        public static int view_e0 = 2131362730;
        public static int view_f = 2131361838;
        public static int view_f0 = 2131362731;
        public static int view_g = 2131361839;
        public static int view_g0 = 2131362732;
        public static int view_h = 2131361840;
        public static int view_h0 = 2131362758;
        public static int view_i = 2131361841;
        public static int view_i0 = 2131362760;
        public static int view_j = 2131361842;
        public static int view_j0 = 2131362768;
        public static int view_k = 2131361843;
        public static int view_k0 = 2131362813;
        public static int view_l = 2131361844;
        public static int view_l0 = 2131362816;
        public static int view_m = 2131361845;
        public static int view_m0 = 2131362817;
        public static int view_n = 2131361846;
        public static int view_n0 = 2131362906;
        public static int view_o = 2131361847;
        public static int view_o0 = 2131362907;
        public static int view_p = 2131361848;
        public static int view_p0 = 2131362920;
        public static int view_q = 2131361849;
        public static int view_q0 = 2131362950;
        public static int view_r = 2131361850;
        public static int view_r0 = 2131362951;
        public static int view_s = 2131361851;
        public static int view_s0 = 2131362952;
        public static int view_t = 2131361852;
        public static int view_t0 = 2131362953;
        public static int view_u = 2131361853;
        public static int view_u0 = 2131362957;
        public static int view_v = 2131361854;
        public static int view_v0 = 2131362959;
        public static int view_w = 2131361855;
        public static int view_w0 = 2131362960;
        public static int view_x = 2131361856;
        public static int view_x0 = 2131362961;
        public static int view_y = 2131361857;
        public static int view_y0 = 2131362966;
        public static int view_z = 2131361858;
        public static int view_z0 = 2131362968;
    }

    /**
     * Single layout id, greater than every ViewIds value and smaller than every MenuIds value.
     */
    public static final class LayoutIds {
        public static int layout_a = 2131427403;
    }

    /**
     * Ascending with gaps: menu_a = 2131558448 sits well below menu_b = 2131558701. After that,
     * menu_b and menu_c, menu_d and menu_e, and menu_f and menu_g form adjacent pairs.
     */
    public static final class MenuIds {
        public static int menu_a = 2131558448;
        public static int menu_b = 2131558701;
        public static int menu_c = 2131558702;
        public static int menu_d = 2131558709;
        public static int menu_e = 2131558710;
        public static int menu_f = 2131558714;
        public static int menu_g = 2131558715;
    }

    /**
     * Single style id, lying between the menu range and the string range.
     */
    public static final class StyleIds {
        public static int style_a = 2132017663;
    }

    /**
     * Ascending. string_a to string_e lie within nine of each other (2132083271 to 2132083279),
     * while string_f and string_g form an adjacent pair.
     */
    public static final class StringIds {
        public static int string_a = 2132083271;
        public static int string_b = 2132083272;
        public static int string_c = 2132083274;
        public static int string_d = 2132083277;
        public static int string_e = 2132083279;
        /**
         * Opens the second group; the jump from string_e is 369.
         */
        public static int string_f = 2132083648;
        public static int string_g = 2132083649;
    }

    /**
     * Attribute arrays and the positions of single attributes within them.
     */
    public static final class Styleable {
        /**
         * Index fields form ten runs, one per array declared below and in the same order:
         * themeAttrs, viewAttrs, colorAttrs, textAppearanceAttrs, shapeAttrs, gradientAttrs,
         * checkableAttrs, nameTagAttrs, gradientColorAttrs and colorOffsetAttrs. Within a run the
         * suffixes count lowercase letters, then uppercase letters, then the same again with the
         * next digit. So the run that begins at index_h continues with index_i and reaches this
         * field at 19. Because the source is sorted by name, members of different runs are
         * interleaved.
         */
        public static int index_A = 19;
        public static int index_A0 = 71;
        public static int index_A1 = 4;
        public static int index_A2 = 56;
        public static int index_A3 = 108;
        /**
         * Last slot of gradientColorAttrs, which has 12 entries; the run starts at index_p4 = 0
         * and passes index_z4 = 10 before reaching this field.
         */
        public static int index_A4 = 11;
        public static int index_B = 20;
        public static int index_B0 = 72;
        public static int index_B1 = 5;
        public static int index_B2 = 57;
        public static int index_B3 = 109;
        public static int index_C = 21;
        public static int index_C0 = 73;
        public static int index_C1 = 6;
        public static int index_C2 = 58;
        public static int index_C3 = 110;
        /**
         * Has no initializer, so Java gives it 0, the first slot of colorOffsetAttrs; index_D4 = 1
         * follows it.
         */
        public static int index_C4;
        public static int index_D = 22;
        public static int index_D0 = 74;
        public static int index_D1 = 7;
        public static int index_D2 = 59;
        public static int index_D3 = 111;
        public static int index_D4 = 1;
        public static int index_E = 23;
        public static int index_E0 = 75;
        public static int index_E1 = 8;
        public static int index_E2 = 60;
        public static int index_E3 = 112;
        public static int index_F = 24;
        public static int index_F0 = 76;
        public static int index_F1 = 9;
        public static int index_F2 = 61;
        public static int index_F3 = 113;
        public static int index_G = 25;
        public static int index_G0 = 77;
        public static int index_G1 = 10;
        public static int index_G2 = 62;
        public static int index_G3 = 114;
        public static int index_H = 26;
        public static int index_H0 = 78;
        public static int index_H1 = 11;
        public static int index_H2 = 63;
        public static int index_H3 = 115;
        public static int index_I = 27;
        public static int index_I0 = 79;
        public static int index_I1 = 12;
        public static int index_I2 = 64;
        public static int index_I3 = 116;
        public static int index_J = 28;
        public static int index_J0 = 80;
        public static int index_J1 = 13;
        public static int index_J2 = 65;
        public static int index_J3 = 117;
        public static int index_K = 29;
        public static int index_K0 = 81;
        public static int index_K1 = 14;
        public static int index_K2 = 66;
        public static int index_K3 = 118;
        public static int index_L = 30;
        public static int index_L0 = 82;
        public static int index_L1 = 15;
        public static int index_L2 = 67;
        /**
         * Last slot of textAppearanceAttrs: 121 is its length of 122 minus one.
         */
        public static int index_L3 = 119;
        public static int index_M = 31;
        public static int index_M0 = 83;
        public static int index_M1 = 16;
        public static int index_M2 = 68;
        public static int index_M3 = 120;
        public static int index_N = 32;
        public static int index_N0 = 84;
        public static int index_N1 = 17;
        public static int index_N2 = 69;
        public static int index_N3 = 121;
        public static int index_O = 33;
        public static int index_O0 = 85;
        public static int index_O1 = 18;
        public static int index_O2 = 70;
        public static int index_P = 34;
        public static int index_P0 = 86;
        public static int index_P1 = 19;
        public static int index_P2 = 71;
        /**
         * Starts the shapeAttrs run at 0 by default; index_Q3 to index_V3 follow with 1 to 6.
         */
        public static int index_P3;
        public static int index_Q = 35;
        public static int index_Q0 = 87;
        public static int index_Q1 = 20;
        public static int index_Q2 = 72;
        public static int index_Q3 = 1;
        public static int index_R = 36;
        public static int index_R0 = 88;
        public static int index_R1 = 21;
        public static int index_R2 = 73;
        public static int index_R3 = 2;
        public static int index_S = 37;
        public static int index_S0 = 89;
        public static int index_S1 = 22;
        public static int index_S2 = 74;
        public static int index_S3 = 3;
        public static int index_T = 38;
        public static int index_T0 = 90;
        public static int index_T1 = 23;
        public static int index_T2 = 75;
        public static int index_T3 = 4;
        public static int index_U = 39;
        public static int index_U0 = 91;
        public static int index_U1 = 24;
        public static int index_U2 = 76;
        public static int index_U3 = 5;
        public static int index_V = 40;
        public static int index_V0 = 92;
        public static int index_V1 = 25;
        public static int index_V2 = 77;
        public static int index_V3 = 6;
        public static int index_W = 41;
        public static int index_W0 = 93;
        public static int index_W1 = 26;
        public static int index_W2 = 78;
        public static int index_X = 42;
        public static int index_X0 = 94;
        public static int index_X1 = 27;
        public static int index_X2 = 79;
        /**
         * Starts the gradientAttrs run at 0 by default; it continues through index_Y3, index_Z3
         * and index_a4 to index_g4 = 9.
         */
        public static int index_X3;
        public static int index_Y = 43;
        public static int index_Y0 = 95;
        public static int index_Y1 = 28;
        public static int index_Y2 = 80;
        public static int index_Y3 = 1;
        public static int index_Z = 44;
        public static int index_Z0 = 96;
        public static int index_Z1 = 29;
        public static int index_Z2 = 81;
        public static int index_Z3 = 2;
        public static int index_a0 = 45;
        public static int index_a1 = 97;
        public static int index_a2 = 30;
        public static int index_a3 = 82;
        public static int index_a4 = 3;
        /**
         * Defaults to 0 and opens the themeAttrs run, which ends at index_f = 4.
         */
        public static int index_b;
        public static int index_b0 = 46;
        public static int index_b1 = 98;
        public static int index_b2 = 31;
        public static int index_b3 = 83;
        public static int index_b4 = 4;
        public static int index_c = 1;
        public static int index_c0 = 47;
        public static int index_c1 = 99;
        public static int index_c2 = 32;
        public static int index_c3 = 84;
        public static int index_c4 = 5;
        public static int index_d = 2;
        public static int index_d0 = 48;
        public static int index_d1 = 100;
        public static int index_d2 = 33;
        public static int index_d3 = 85;
        public static int index_d4 = 6;
        public static int index_e = 3;
        public static int index_e0 = 49;
        public static int index_e1 = 101;
        public static int index_e2 = 34;
        public static int index_e3 = 86;
        public static int index_e4 = 7;
        public static int index_f = 4;
        public static int index_f0 = 50;
        public static int index_f1 = 102;
        public static int index_f2 = 35;
        public static int index_f3 = 87;
        public static int index_f4 = 8;
        public static int index_g0 = 51;
        public static int index_g1 = 103;
        public static int index_g2 = 36;
        public static int index_g3 = 88;
        public static int index_g4 = 9;
        /**
         * Defaults to 0 and opens the viewAttrs run, which ends at index_r1 = 114.
         */
        public static int index_h;
        public static int index_h0 = 52;
        public static int index_h1 = 104;
        public static int index_h2 = 37;
        public static int index_h3 = 89;
        public static int index_i = 1;
        public static int index_i0 = 53;
        public static int index_i1 = 105;
        public static int index_i2 = 38;
        public static int index_i3 = 90;
        /**
         * Defaults to 0, the first of the three checkableAttrs slots, followed by index_j4 = 1 and
         * index_k4 = 2.
         */
        public static int index_i4;
        public static int index_j = 2;
        public static int index_j0 = 54;
        public static int index_j1 = 106;
        public static int index_j2 = 39;
        public static int index_j3 = 91;
        public static int index_j4 = 1;
        public static int index_k = 3;
        public static int index_k0 = 55;
        public static int index_k1 = 107;
        public static int index_k2 = 40;
        public static int index_k3 = 92;
        public static int index_k4 = 2;
        public static int index_l = 4;
        public static int index_l0 = 56;
        public static int index_l1 = 108;
        public static int index_l2 = 41;
        public static int index_l3 = 93;
        public static int index_m = 5;
        public static int index_m0 = 57;
        public static int index_m1 = 109;
        public static int index_m2 = 42;
        public static int index_m3 = 94;
        /**
         * Defaults to 0; together with index_n4 = 1 it covers both slots of nameTagAttrs.
         */
        public static int index_m4;
        public static int index_n = 6;
        public static int index_n0 = 58;
        public static int index_n1 = 110;
        public static int index_n2 = 43;
        public static int index_n3 = 95;
        public static int index_n4 = 1;
        public static int index_o = 7;
        public static int index_o0 = 59;
        public static int index_o1 = 111;
        public static int index_o2 = 44;
        public static int index_o3 = 96;
        public static int index_p = 8;
        public static int index_p0 = 60;
        public static int index_p1 = 112;
        public static int index_p2 = 45;
        public static int index_p3 = 97;
        /**
         * Defaults to 0 and opens the gradientColorAttrs run, which ends at index_A4 = 11.
         */
        public static int index_p4;
        public static int index_q = 9;
        public static int index_q0 = 61;
        public static int index_q1 = 113;
        public static int index_q2 = 46;
        public static int index_q3 = 98;
        public static int index_q4 = 1;
        public static int index_r = 10;
        public static int index_r0 = 62;
        /**
         * Last slot of viewAttrs, which has 115 entries.
         */
        public static int index_r1 = 114;
        public static int index_r2 = 47;
        public static int index_r3 = 99;
        public static int index_r4 = 2;
        public static int index_s = 11;
        public static int index_s0 = 63;
        public static int index_s2 = 48;
        public static int index_s3 = 100;
        public static int index_s4 = 3;
        public static int index_t = 12;
        public static int index_t0 = 64;
        /**
         * Defaults to 0; together with index_u1 = 1 it covers both slots of colorAttrs.
         */
        public static int index_t1;
        public static int index_t2 = 49;
        public static int index_t3 = 101;
        public static int index_t4 = 4;
        public static int index_u = 13;
        public static int index_u0 = 65;
        public static int index_u1 = 1;
        public static int index_u2 = 50;
        public static int index_u3 = 102;
        public static int index_u4 = 5;
        public static int index_v = 14;
        public static int index_v0 = 66;
        public static int index_v2 = 51;
        public static int index_v3 = 103;
        public static int index_v4 = 6;
        public static int index_w = 15;
        public static int index_w0 = 67;
        /**
         * Defaults to 0 and opens the textAppearanceAttrs run, which goes on through index_A1 = 4,
         * index_a2 = 30, index_A2 = 56 and index_a3 = 82 to index_N3 = 121.
         */
        public static int index_w1;
        public static int index_w2 = 52;
        public static int index_w3 = 104;
        public static int index_w4 = 7;
        public static int index_x = 16;
        public static int index_x0 = 68;
        public static int index_x1 = 1;
        public static int index_x2 = 53;
        public static int index_x3 = 105;
        public static int index_x4 = 8;
        public static int index_y = 17;
        public static int index_y0 = 69;
        public static int index_y1 = 2;
        public static int index_y2 = 54;
        public static int index_y3 = 106;
        public static int index_y4 = 9;
        public static int index_z = 18;
        public static int index_z0 = 70;
        public static int index_z1 = 3;
        public static int index_z2 = 55;
        public static int index_z3 = 107;
        public static int index_z4 = 10;
        /**
         * Five ascending values, read through index_b to index_f. Every array in Styleable is
         * sorted ascending with the smaller values first. An index field holds a valid position
         * only in the array that its own run belongs to.
         */
        public static int[] themeAttrs = {16843173, 16843551, 16844359, 2130968634, 2130969335};
        /**
         * Holds 115 values at positions 0 to 114, read through the run index_h to index_r1. Adding
         * or removing a value shifts every later position, so the whole run must be renumbered
         * along with it. For example, attr_r = 2130969353 sits at position 57, which index_m0
         * names.
         */
        public static int[] viewAttrs = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
                16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
                16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968717, 2130968718,
                2130968719, 2130968807, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968948,
                2130968951, 2130968952, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
                2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969203,
                2130969204, 2130969205, 2130969206, 2130969207, 2130969232, 2130969344, 2130969353, 2130969354,
                2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
                2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
                2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
                2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
                2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394,
                2130969395, 2130969396, 2130969397, 2130969398, 2130969400, 2130969401, 2130969405, 2130969406,
                2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969414, 2130969419, 2130969427};
        /**
         * Two values, read through index_t1 and index_u1; the first equals AttrIds.attr_g.
         */
        public static int[] colorAttrs = {2130968954, 2130969687};
        /**
         * Holds 122 values, read through index_w1 to index_N3. Many of these values also appear in
         * viewAttrs but at other positions; attr_r is at 59 here and at 57 there. Indexes from the
         * viewAttrs run must therefore not be used with this array.
         */
        public static int[] textAppearanceAttrs = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968638, 2130968641, 2130968717, 2130968718, 2130968719, 2130968807, 2130968947,
                2130968951, 2130968952, 2130969035, 2130969071, 2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
                2130969201, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969232, 2130969353,
                2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
                2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
                2130969370, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
                2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
                2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969395,
                2130969396, 2130969397, 2130969398, 2130969400, 2130969401, 2130969405, 2130969406, 2130969407,
                2130969408, 2130969409, 2130969410, 2130969411, 2130969414, 2130969427, 2130969621, 2130969622,
                2130969674, 2130969682, 2130969692, 2130969733, 2130970179, 2130970181};
        /**
         * Seven values, read through index_P3 to index_V3; the first six are AttrIds.attr_i to
         * attr_n in order.
         */
        public static int[] shapeAttrs = {2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216};
        /**
         * Ten values, read through index_X3 to index_g4; positions 5 to 9 hold attr_h, attr_o,
         * attr_p, attr_q and attr_p0.
         */
        public static int[] gradientAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969208, 2130969217, 2130969218,
                2130969219, 2130970186};
        /**
         * Three values, read through index_i4, index_j4 and index_k4.
         */
        public static int[] checkableAttrs = {16842755, 16842960, 16842961};
        /**
         * Both values also appear in checkableAttrs, at positions 0 and 2 there, but here they sit
         * at 0 and 1, read through index_m4 and index_n4.
         */
        public static int[] nameTagAttrs = {16842755, 16842961};
        /**
         * Twelve values, read through index_p4 to index_A4.
         */
        public static int[] gradientColorAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        /**
         * Two values, read through index_C4 and index_D4; the first is also themeAttrs[0].
         */
        public static int[] colorOffsetAttrs = {16843173, 16844052};
    }
}
