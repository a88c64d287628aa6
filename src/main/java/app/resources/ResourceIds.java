/*
 * Supplies static data and no behavior: 348 int constants, each between 0 and 73, and a set of int
 * arrays of attribute ids. Each array lists its ids in ascending order with no id repeated inside
 * one array. As the class comment says, a constant is the position of one attribute inside one of
 * these arrays, so reading an attribute means pairing an array with a constant counted against
 * that same array. The same id often sits at different positions in different arrays, so a
 * constant cannot be moved from one array to another. The constants are copied into callers at
 * compile time, while the arrays are built once when the class is initialized.
 */
package app.resources;

/**
 * Attribute id arrays for styled attributes, and the indices of single attributes within them.
 */
public abstract class ResourceIds {

    /**
     * Each int field here is static, final and set from a literal, which makes it a compile-time
     * constant. javac copies the number into every class that reads it, so editing a value changes
     * nothing in callers that are already compiled until they are rebuilt. Reading one of these
     * fields does not trigger initialization of ResourceIds, so it does not build any of the
     * arrays below.
     */
    public static final int A = 4;
    /**
     * A0 through Z0 hold 6 through 31, one step per letter. The run goes on through a1 (32) to f1
     * (37), and u0 through z0 cover 0 through 5 before it, so every number from 0 to 37 has a name
     * in this sequence.
     */
    public static final int A0 = 6;
    /**
     * Holds 4, as do A, T, y0 and I2 among others. Once inlined, equal values cannot be told
     * apart, so swapping one such name for another compiles and reads the same slot. The result is
     * only right if both names were counted against the same array.
     */
    public static final int A3 = 4;
    /**
     * A zero index reads the first entry, which exists in every non-empty array here. d and n are
     * empty, so indexing either of them with this or any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int A5 = 0;
    public static final int A6 = 0;
    public static final int A7 = 36;
    public static final int B = 5;
    public static final int B0 = 7;
    public static final int B3 = 5;
    public static final int B6 = 1;
    public static final int B7 = 37;
    public static final int C = 6;
    public static final int C0 = 8;
    public static final int C3 = 6;
    public static final int C6 = 2;
    public static final int C7 = 38;
    public static final int D = 7;
    public static final int D0 = 9;
    public static final int D3 = 7;
    public static final int D6 = 3;
    public static final int D7 = 39;
    public static final int E = 8;
    public static final int E0 = 10;
    public static final int E2 = 0;
    public static final int E3 = 8;
    public static final int E5 = 0;
    public static final int E6 = 4;
    public static final int E7 = 40;
    public static final int F = 9;
    public static final int F0 = 11;
    public static final int F2 = 1;
    public static final int F3 = 9;
    public static final int F6 = 5;
    public static final int F7 = 41;
    public static final int G = 10;
    public static final int G0 = 12;
    public static final int G2 = 2;
    public static final int G5 = 0;
    public static final int G6 = 6;
    public static final int G7 = 42;
    public static final int H = 11;
    public static final int H0 = 13;
    public static final int H1 = 0;
    public static final int H2 = 3;
    public static final int H3 = 0;
    public static final int H6 = 7;
    public static final int H7 = 43;
    public static final int I = 12;
    public static final int I0 = 14;
    public static final int I1 = 1;
    public static final int I2 = 4;
    public static final int I3 = 1;
    public static final int I5 = 0;
    public static final int I6 = 8;
    public static final int I7 = 44;
    public static final int J = 13;
    public static final int J0 = 15;
    public static final int J2 = 5;
    public static final int J3 = 2;
    public static final int J6 = 9;
    public static final int J7 = 45;
    public static final int K = 14;
    public static final int K0 = 16;
    public static final int K1 = 0;
    public static final int K2 = 6;
    public static final int K3 = 3;
    public static final int K6 = 10;
    public static final int K7 = 46;
    public static final int L = 15;
    public static final int L0 = 17;
    public static final int L1 = 1;
    public static final int L3 = 4;
    public static final int L6 = 12;
    public static final int L7 = 47;
    public static final int M = 16;
    public static final int M0 = 18;
    public static final int M1 = 2;
    public static final int M2 = 0;
    public static final int M3 = 5;
    public static final int M5 = 0;
    public static final int M6 = 14;
    public static final int M7 = 48;
    public static final int N0 = 19;
    public static final int N1 = 3;
    public static final int N2 = 1;
    public static final int N3 = 6;
    public static final int N4 = 1;
    public static final int N5 = 1;
    public static final int N7 = 49;
    public static final int O0 = 20;
    public static final int O1 = 4;
    public static final int O2 = 2;
    public static final int O3 = 7;
    public static final int O4 = 2;
    public static final int O5 = 2;
    public static final int O6 = 0;
    public static final int O7 = 50;
    public static final int P = 0;
    public static final int P0 = 21;
    public static final int P1 = 5;
    public static final int P2 = 3;
    public static final int P3 = 11;
    public static final int P4 = 3;
    public static final int P5 = 3;
    public static final int P7 = 51;
    public static final int Q = 1;
    public static final int Q0 = 22;
    public static final int Q1 = 6;
    public static final int Q2 = 4;
    public static final int Q3 = 12;
    public static final int Q4 = 4;
    public static final int Q5 = 4;
    public static final int Q6 = 0;
    public static final int Q7 = 52;
    public static final int R = 2;
    public static final int R0 = 23;
    public static final int R1 = 7;
    public static final int R2 = 5;
    public static final int R4 = 5;
    public static final int R5 = 5;
    public static final int R6 = 1;
    public static final int R7 = 53;
    public static final int S = 3;
    public static final int S0 = 24;
    /**
     * From K1 (0) through Y1 (22) the values rise by one per letter with two jumps: R1 at 7 to S1
     * at 14, and W1 at 18 to X1 at 21. A position therefore cannot be worked out by counting
     * letters, and the stored number must be used as it stands.
     */
    public static final int S1 = 14;
    public static final int S2 = 6;
    public static final int S3 = 0;
    public static final int S4 = 6;
    public static final int S5 = 6;
    public static final int S6 = 2;
    public static final int S7 = 54;
    public static final int T = 4;
    public static final int T0 = 25;
    public static final int T1 = 15;
    public static final int T2 = 7;
    public static final int T3 = 1;
    public static final int T4 = 7;
    public static final int T5 = 7;
    public static final int T6 = 3;
    public static final int T7 = 55;
    public static final int U = 5;
    public static final int U0 = 26;
    public static final int U1 = 16;
    public static final int U2 = 8;
    public static final int U3 = 2;
    public static final int U4 = 8;
    public static final int U5 = 8;
    public static final int U6 = 4;
    public static final int U7 = 56;
    public static final int V = 6;
    public static final int V0 = 27;
    public static final int V1 = 17;
    public static final int V2 = 9;
    public static final int V3 = 3;
    public static final int V4 = 9;
    public static final int V5 = 9;
    public static final int V6 = 5;
    public static final int V7 = 57;
    public static final int W = 7;
    public static final int W0 = 28;
    public static final int W1 = 18;
    public static final int W2 = 10;
    public static final int W3 = 4;
    public static final int W4 = 10;
    public static final int W6 = 6;
    public static final int W7 = 58;
    public static final int X = 8;
    public static final int X0 = 29;
    public static final int X1 = 21;
    public static final int X2 = 11;
    public static final int X3 = 6;
    public static final int X4 = 11;
    public static final int X6 = 7;
    public static final int X7 = 59;
    public static final int Y = 9;
    public static final int Y0 = 30;
    public static final int Y1 = 22;
    public static final int Y2 = 12;
    public static final int Y3 = 7;
    public static final int Y4 = 12;
    public static final int Y5 = 2;
    public static final int Y6 = 8;
    public static final int Y7 = 60;
    public static final int Z = 10;
    public static final int Z0 = 31;
    public static final int Z2 = 13;
    public static final int Z3 = 8;
    public static final int Z4 = 13;
    public static final int Z5 = 3;
    public static final int Z6 = 9;
    public static final int Z7 = 61;
    public static final int a0 = 11;
    public static final int a1 = 32;
    public static final int a2 = 0;
    public static final int a3 = 14;
    public static final int a4 = 9;
    public static final int a5 = 14;
    public static final int a6 = 4;
    /**
     * a7 through z7 and then A7 through Z7 rise by one per name with no gaps, covering 10 through
     * 61. Inserting or removing a value in the middle of this run would require renumbering every
     * later name in it.
     */
    public static final int a7 = 10;
    /**
     * a8 through j8 resume at 64 and run to 73, so this sequence of names has no member holding 62
     * or 63 after Z7's 61.
     */
    public static final int a8 = 64;
    public static final int b0 = 12;
    public static final int b1 = 33;
    public static final int b3 = 15;
    public static final int b4 = 10;
    public static final int b5 = 15;
    public static final int b6 = 5;
    public static final int b7 = 11;
    public static final int b8 = 65;
    public static final int c0 = 13;
    public static final int c1 = 34;
    public static final int c3 = 16;
    public static final int c5 = 16;
    public static final int c6 = 6;
    public static final int c7 = 12;
    public static final int c8 = 66;
    public static final int d0 = 14;
    public static final int d1 = 35;
    public static final int d3 = 19;
    public static final int d5 = 17;
    public static final int d7 = 13;
    public static final int d8 = 67;
    public static final int e0 = 15;
    public static final int e1 = 36;
    public static final int e3 = 20;
    public static final int e5 = 18;
    public static final int e7 = 14;
    public static final int e8 = 68;
    public static final int f0 = 16;
    public static final int f1 = 37;
    public static final int f2 = 0;
    public static final int f3 = 21;
    public static final int f4 = 0;
    public static final int f5 = 19;
    public static final int f7 = 15;
    public static final int f8 = 69;
    public static final int g0 = 17;
    /**
     * g1 holds 39 directly after f1's 37, so the a1 to i1 sequence has no name for 38; C7 holds
     * 38, but it belongs to the separate ?7 sequence.
     */
    public static final int g1 = 39;
    public static final int g2 = 1;
    public static final int g4 = 1;
    public static final int g5 = 20;
    public static final int g6 = 0;
    public static final int g7 = 16;
    public static final int g8 = 70;
    public static final int h0 = 18;
    public static final int h1 = 40;
    public static final int h2 = 2;
    public static final int h3 = 0;
    public static final int h5 = 21;
    public static final int h6 = 1;
    public static final int h7 = 17;
    public static final int h8 = 71;
    public static final int i0 = 19;
    public static final int i1 = 41;
    public static final int i3 = 1;
    public static final int i4 = 0;
    public static final int i5 = 22;
    public static final int i6 = 2;
    public static final int i7 = 18;
    public static final int i8 = 72;
    public static final int j0 = 20;
    public static final int j3 = 2;
    public static final int j4 = 1;
    public static final int j5 = 23;
    public static final int j6 = 3;
    public static final int j7 = 19;
    /**
     * The largest index in the class. Any array read at position 73 needs at least 74 entries: P6
     * has exactly 74 and s has 127, while most arrays here are far shorter and would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int j8 = 73;
    public static final int k0 = 21;
    public static final int k3 = 3;
    public static final int k5 = 24;
    public static final int k6 = 4;
    public static final int k7 = 20;
    /**
     * l0 holds 23 right after k0's 21, so a0 through l0 step by one from 11 except for this skip
     * over 22.
     */
    public static final int l0 = 23;
    public static final int l5 = 25;
    public static final int l6 = 5;
    public static final int l7 = 21;
    public static final int l8 = 0;
    public static final int m1 = 0;
    public static final int m3 = 1;
    public static final int m4 = 0;
    public static final int m5 = 26;
    public static final int m6 = 6;
    public static final int m7 = 22;
    public static final int m8 = 1;
    public static final int n1 = 1;
    public static final int n3 = 2;
    public static final int n4 = 1;
    public static final int n5 = 27;
    public static final int n6 = 7;
    public static final int n7 = 23;
    public static final int n8 = 2;
    public static final int o2 = 3;
    public static final int o3 = 3;
    public static final int o4 = 2;
    public static final int o5 = 28;
    public static final int o6 = 8;
    public static final int o7 = 24;
    public static final int p0 = 3;
    public static final int p1 = 0;
    public static final int p2 = 4;
    public static final int p3 = 4;
    public static final int p5 = 31;
    public static final int p6 = 9;
    public static final int p7 = 25;
    public static final int q1 = 1;
    public static final int q2 = 5;
    public static final int q3 = 5;
    public static final int q4 = 0;
    public static final int q5 = 32;
    public static final int q7 = 26;
    public static final int r0 = 0;
    public static final int r1 = 2;
    public static final int r3 = 7;
    public static final int r4 = 1;
    public static final int r5 = 33;
    public static final int r7 = 27;
    public static final int s3 = 8;
    public static final int s4 = 2;
    public static final int s5 = 34;
    public static final int s7 = 28;
    public static final int t3 = 9;
    public static final int t5 = 35;
    public static final int t7 = 29;
    public static final int u0 = 0;
    public static final int u3 = 10;
    public static final int u7 = 30;
    public static final int v0 = 1;
    public static final int v4 = 0;
    public static final int v7 = 31;
    /**
     * w, x, y and z hold 0 through 3, and P through Z hold 0 through 10 in letter order, while A
     * through M hold 4 through 16. Among the single-letter names, A and T both hold 4, and M's 16
     * is the largest.
     */
    public static final int w = 0;
    public static final int w0 = 2;
    public static final int w3 = 0;
    public static final int w4 = 1;
    public static final int w7 = 32;
    public static final int x = 1;
    public static final int x0 = 3;
    public static final int x3 = 1;
    public static final int x4 = 2;
    public static final int x7 = 33;
    public static final int y = 2;
    public static final int y0 = 4;
    public static final int y3 = 2;
    public static final int y4 = 3;
    public static final int y7 = 34;
    public static final int z = 3;
    public static final int z0 = 5;
    public static final int z3 = 3;
    public static final int z4 = 4;
    public static final int z7 = 35;

    /**
     * Holds 29 ids, so indices 0 to 28 are valid. e starts with the same two ids, so positions 0
     * and 1 read the same attribute from a and e, but position 2 already differs between them.
     */
    public static final int[] a = new int[]{2130968657, 2130968664, 2130968665, 2130968905, 2130968906, 2130968907,
            2130968908, 2130968909, 2130968910, 2130968951, 2130968978, 2130968979, 2130969013, 2130969157,
            2130969165, 2130969171, 2130969172, 2130969176, 2130969196, 2130969220, 2130969346, 2130969478,
            2130969533, 2130969552, 2130969553, 2130969704, 2130969708, 2130969848, 2130969862};
    /**
     * One entry, so 0 is its only valid index. Its value also opens y2, B1 and M4 at index 0,
     * though those arrays continue with further ids after it.
     */
    public static final int[] b = new int[]{16842931};
    /**
     * One entry, whose value reappears inside longer arrays at other positions, for example index
     * 0 of o0, index 3 of P6 and index 4 of p8.
     */
    public static final int[] c = new int[]{16843071};
    /**
     * Empty, so its length is 0, a loop over it runs no iterations, and any index throws. It is a
     * different object from n even though both are empty, because each new int[0] expression
     * allocates its own array, so comparing d and n with == yields false.
     */
    public static final int[] d = new int[0];
    /**
     * Six ids, five of which also occur in a at other positions. 2130969157 is index 3 here and 13
     * in a, and 2130969862 ends both arrays, at index 5 here and 28 in a. Only 2130968820 is
     * absent from a.
     */
    public static final int[] e = new int[]{2130968657, 2130968664, 2130968820, 2130969157, 2130969708, 2130969862};
    public static final int[] f = new int[]{2130969044, 2130969202};
    public static final int[] g = new int[]{16842994, 2130968732, 2130968735, 2130969335, 2130969336, 2130969474,
            2130969642, 2130969650};
    /**
     * Holds the same six values in the same order as s6, so any index from 0 to 5 reads the
     * identical id from either. The two fields still refer to distinct array objects, so an
     * element written through one is not seen through the other.
     */
    public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Two entries. Its second id, 16843161, is the only entry of t6 and the first entry of j, so
     * that one id is index 1 here but index 0 in both of those arrays.
     */
    public static final int[] i = new int[]{16842960, 16843161};
    public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130969013, 2130969045, 2130969324,
            2130969325, 2130969326, 2130969694};
    public static final int[] l = new int[]{2130969685, 2130969686, 2130969690, 2130969691};
    public static final int[] m = new int[]{2130969320, 2130969321, 2130969322};
    public static final int[] n = new int[0];
    public static final int[] o = new int[]{16843033, 2130969673, 2130969845, 2130969846};
    public static final int[] p = new int[]{16843074, 2130969839, 2130969840, 2130969841};
    public static final int[] q = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries, indices 0 to 21. It ends with 2130969757 and 2130969812, which are also the last
     * two entries of z6. Both arrays also hold 2130969123, but at index 16 here and 12 in z6,
     * because r has 2130969249 and 2130969328 where z6 has neither.
     */
    public static final int[] r = new int[]{16842804, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654,
            2130968991, 2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130968998, 2130968999,
            2130969017, 2130969087, 2130969123, 2130969132, 2130969249, 2130969328, 2130969757, 2130969812};
    /**
     * With 127 entries it is the longest array in the class and accepts indices 0 through 126, so
     * even the largest constant, 73, falls well inside it. Its first two ids are far smaller than
     * the other 125, and the ascending order holds across the boundary between them.
     */
    public static final int[] s = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
            2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968609, 2130968610, 2130968616, 2130968623, 2130968624, 2130968625,
            2130968626, 2130968648, 2130968705, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728,
            2130968737, 2130968738, 2130968766, 2130968777, 2130968833, 2130968834, 2130968835, 2130968837,
            2130968838, 2130968839, 2130968840, 2130968865, 2130968867, 2130968889, 2130968920, 2130968969,
            2130968974, 2130968975, 2130968981, 2130968986, 2130969004, 2130969005, 2130969009, 2130969010,
            2130969012, 2130969171, 2130969190, 2130969331, 2130969332, 2130969333, 2130969334, 2130969337,
            2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
            2130969508, 2130969509, 2130969510, 2130969532, 2130969534, 2130969579, 2130969581, 2130969582,
            2130969583, 2130969608, 2130969613, 2130969615, 2130969616, 2130969661, 2130969662, 2130969720,
            2130969780, 2130969782, 2130969783, 2130969784, 2130969786, 2130969787, 2130969788, 2130969789,
            2130969800, 2130969801, 2130969865, 2130969866, 2130969868, 2130969869, 2130969907, 2130969922,
            2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930,
            2130969931};
    public static final int[] t = new int[]{2130968646, 2130968658, 2130968668, 2130968669, 2130968670, 2130968671,
            2130968672, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
            2130968681, 2130968682, 2130968683, 2130968684, 2130969173, 2130969174, 2130969248, 2130969404,
            2130969408, 2130969485, 2130969487, 2130969905, 2130969906};
    public static final int[] u = new int[]{16843065, 2130969162, 2130969197, 2130969418, 2130969634, 2130969636,
            2130969877, 2130969880, 2130969885};
    public static final int[] v = new int[]{2130968621, 2130968666, 2130969013, 2130969063, 2130969064, 2130969065,
            2130969066, 2130969067, 2130969068, 2130969069, 2130969166, 2130969413, 2130969477, 2130969500,
            2130969502, 2130969503, 2130969593};
    public static final int[] N = new int[]{16843072, 2130968895, 2130969214, 2130969620, 2130969628};
    /**
     * 24 entries. It holds 2130969620 and 2130969628, the pair that makes up h4, at indices 21 and
     * 22, while N holds the same pair at indices 3 and 4.
     */
    public static final int[] O = new int[]{16843039, 16843040, 16843840, 2130968666, 2130968691, 2130968692,
            2130968693, 2130968694, 2130968695, 2130968697, 2130968698, 2130968699, 2130968700, 2130969140,
            2130969351, 2130969352, 2130969353, 2130969500, 2130969502, 2130969503, 2130969507, 2130969620,
            2130969628, 2130969633};
    public static final int[] m0 = new int[]{2130968630};
    public static final int[] n0 = new int[]{2130969578, 2130969631};
    public static final int[] o0 = new int[]{16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968745,
            2130968746, 2130968747, 2130968911, 2130968912, 2130968914, 2130968915, 2130968917};
    public static final int[] q0 = new int[]{2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754,
            2130968755, 2130968756, 2130968757, 2130968758, 2130968759};
    public static final int[] s0 = new int[]{16843016, 2130968763, 2130968764, 2130968765};
    /**
     * 42 entries, indices 0 to 41. The first seven ids are the small ones. The h4 pair sits at
     * indices 37 and 38, directly followed by 2130969638, the same id that follows the pair in J1.
     */
    public static final int[] t0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968769, 2130968770, 2130968774, 2130968775, 2130968778, 2130968779, 2130968780, 2130968782,
            2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968793, 2130968794,
            2130968795, 2130968797, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818,
            2130968819, 2130969031, 2130969163, 2130969177, 2130969182, 2130969595, 2130969620, 2130969628,
            2130969638, 2130969802, 2130969817};
    public static final int[] j1 = new int[]{2130968768, 2130968789, 2130968790, 2130968791, 2130969617, 2130969651,
            2130969653};
    public static final int[] k1 = new int[]{2130969198, 2130969200, 2130969201};
    public static final int[] l1 = new int[]{2130968809, 2130968812};
    public static final int[] o1 = new int[]{2130968810, 2130969382, 2130969618};
    public static final int[] s1 = new int[]{2130968824, 2130968825, 2130968826, 2130968918, 2130969047, 2130969048,
            2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969062, 2130969134,
            2130969407, 2130969602, 2130969604, 2130969695, 2130969848, 2130969850, 2130969851, 2130969858,
            2130969861, 2130969864};
    public static final int[] t1 = new int[]{2130969258, 2130969259};
    public static final int[] u1 = new int[]{16843173, 16843551, 16844359, 2130968631, 2130969244};
    public static final int[] v1 = new int[]{16843015, 2130968729, 2130968739, 2130968740};
    /**
     * 124 entries. It shares a long stretch of ids from 2130969260 onward with x1, z1 and w2, but
     * each array includes or drops different ids before and within that stretch. As a result,
     * 2130969279 is index 74 here, 76 in x1, 77 in z1 and 35 in w2.
     */
    public static final int[] w1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968635, 2130968638, 2130968686, 2130968687, 2130968688, 2130968761, 2130968900, 2130968901,
            2130968990, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
            2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969117, 2130969118,
            2130969119, 2130969120, 2130969121, 2130969153, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
            2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
            2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
            2130969304, 2130969305, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
            2130969313, 2130969314, 2130969315, 2130969318, 2130969323, 2130969468, 2130969469, 2130969516,
            2130969524, 2130969530, 2130969573, 2130969574, 2130969575, 2130969888, 2130969890, 2130969892,
            2130969912};
    /**
     * 115 entries. Inside the stretch it shares with w1, it adds 2130969252 and 2130969319, which
     * w1 lacks, so the shared ids after each of those points lie at a different offset than in w1.
     */
    public static final int[] x1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968686, 2130968687,
            2130968688, 2130968761, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968897,
            2130968900, 2130968901, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
            2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969117,
            2130969118, 2130969119, 2130969120, 2130969121, 2130969153, 2130969252, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969307, 2130969308, 2130969309, 2130969310,
            2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969319, 2130969323};
    public static final int[] y1 = new int[]{2130968903, 2130969529};
    /**
     * 123 entries. Unlike w1 and x1, it has no 2130969278 and no 2130969301. It does have
     * 16843189, 16843190 and 2130968968, which w1 lacks, so its indices for the shared ids cannot
     * be derived from w1's.
     */
    public static final int[] z1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968635, 2130968638, 2130968686, 2130968687, 2130968688, 2130968761,
            2130968896, 2130968900, 2130968901, 2130968968, 2130968990, 2130969103, 2130969104, 2130969105,
            2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
            2130969114, 2130969115, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969153,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969307, 2130969308, 2130969309, 2130969310,
            2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969323, 2130969468,
            2130969469, 2130969516, 2130969524, 2130969530, 2130969575, 2130969683, 2130969890, 2130969892};
    public static final int[] A1 = new int[]{2130969243, 2130969693};
    public static final int[] B1 = new int[]{16842931, 2130969255, 2130969256, 2130969257, 2130969306, 2130969316,
            2130969317};
    public static final int[] C1 = new int[]{2130968645, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
            2130968950, 2130968952, 2130968953, 2130968954, 2130969415};
    public static final int[] D1 = new int[]{2130968643, 2130968644, 2130968685, 2130968832, 2130968995, 2130969139,
            2130969660, 2130969823};
    /**
     * Its single id, 2130969013, sits in many other arrays at unrelated positions: index 12 of a,
     * 3 of k, 2 of v, 1 of F1, 4 of J1, 9 of L2, 2 of K4, 8 of M4, and 6 of both J5 and f6.
     */
    public static final int[] E1 = new int[]{2130969013};
    public static final int[] F1 = new int[]{2130968823, 2130969013, 2130969055, 2130969056, 2130969163, 2130969638,
            2130969643};
    public static final int[] G1 = new int[]{2130968689, 2130968690};
    public static final int[] J1 = new int[]{16842766, 2130968666, 2130968667, 2130968704, 2130969013, 2130969031,
            2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
            2130969163, 2130969175, 2130969406, 2130969550, 2130969595, 2130969620, 2130969628, 2130969638,
            2130969900};
    /**
     * Its one id is also the first entry of G1, so index 0 agrees between Z1 and G1, while index 1
     * exists only in G1.
     */
    public static final int[] Z1 = new int[]{2130968689};
    public static final int[] b2 = new int[]{2130969231, 2130969329};
    public static final int[] c2 = new int[]{2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129,
            2130969130};
    public static final int[] d2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969122,
            2130969131, 2130969132, 2130969133, 2130969897};
    public static final int[] e2 = new int[]{16843017, 16843264, 2130969136};
    /**
     * Three entries, against two in j2, which drops the middle id. 16842961 is therefore index 2
     * here but index 1 in j2, while index 0 reads 16842755 in both.
     */
    public static final int[] i2 = new int[]{16842755, 16842960, 16842961};
    public static final int[] j2 = new int[]{16842755, 16842961};
    public static final int[] k2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] l2 = new int[]{16843173, 16844052};
    public static final int[] m2 = new int[]{2130968633, 2130968701, 2130968723, 2130968919, 2130968940, 2130969191,
            2130969192, 2130969193, 2130969194, 2130969498, 2130969597, 2130969598, 2130969599, 2130969914};
    public static final int[] n2 = new int[]{2130969351, 2130969352, 2130969353, 2130969500, 2130969502, 2130969503,
            2130969505, 2130969507};
    public static final int[] r2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968944, 2130969138, 2130969468, 2130969470,
            2130969888, 2130969890, 2130969892};
    /**
     * 21 entries, the same count as u2. The first 16 ids, indices 0 to 15, match u2 exactly. From
     * index 16 on the two differ: 16 reads 2130969916 here but 2130969915 in u2, and 20 reads
     * 2130969920 here but 2130969919 there.
     */
    public static final int[] s2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968944, 2130969138, 2130969468, 2130969470, 2130969890, 2130969892,
            2130969916, 2130969917, 2130969918, 2130969919, 2130969920};
    public static final int[] t2 = new int[]{2130968944, 2130968990, 2130969138, 2130969241, 2130969470, 2130969516,
            2130969518, 2130969519, 2130969520, 2130969521, 2130969654, 2130969890};
    public static final int[] u2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968944, 2130969138, 2130969468, 2130969470, 2130969890, 2130969892,
            2130969915, 2130969916, 2130969917, 2130969918, 2130969919};
    public static final int[] v2 = new int[]{2130969138, 2130969470, 2130969471, 2130969472, 2130969488, 2130969490,
            2130969491, 2130969894, 2130969895, 2130969896, 2130969909, 2130969910, 2130969911};
    /**
     * 76 entries, indices 0 to 75. Its shared stretch with w1 begins at index 16 and lacks
     * 2130969294, which w1 has, so ids after that point are two or more positions further from
     * their w1 positions than those before it.
     */
    public static final int[] w2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968686, 2130968687, 2130968688, 2130968761, 2130968900, 2130968901, 2130969153,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969292, 2130969293, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969307, 2130969308, 2130969309,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969323,
            2130969405, 2130969410, 2130969417, 2130969421};
    public static final int[] x2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968979,
            2130968984, 2130969411, 2130969637};
    public static final int[] y2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] z2 = new int[]{2130969195, 2130969199};
    public static final int[] A2 = new int[]{16843436, 16843437};
    public static final int[] B2 = new int[]{2130968659, 2130968660, 2130968661, 2130968662, 2130968666};
    public static final int[] C2 = new int[]{2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359};
    public static final int[] D2 = new int[]{16843296, 16843916, 2130969003, 2130969646, 2130969647, 2130969648,
            2130969649};
    public static final int[] L2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666,
            2130968667, 2130968928, 2130969013, 2130969176, 2130969178, 2130969179, 2130969180, 2130969183,
            2130969184, 2130969595, 2130969620, 2130969628, 2130969696, 2130969697, 2130969863};
    public static final int[] g3 = new int[]{16842766, 2130968767, 2130969617, 2130969653};
    public static final int[] l3 = new int[]{16843277, 2130968666, 2130968955, 2130968956, 2130968957, 2130968958,
            2130969484, 2130969580, 2130969932, 2130969933, 2130969934};
    public static final int[] v3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969212, 2130969224,
            2130969225, 2130969232, 2130969233, 2130969238};
    public static final int[] G3 = new int[]{16843237, 2130968744, 2130968769, 2130968771, 2130968772, 2130968773,
            2130968774, 2130969595, 2130969620, 2130969628, 2130969687, 2130969696, 2130969697};
    public static final int[] R3 = new int[]{16843015, 2130968729, 2130968731, 2130968733, 2130968734, 2130968739,
            2130968760, 2130968776, 2130969034, 2130969041, 2130969902};
    public static final int[] c4 = new int[]{2130969688, 2130969689};
    public static final int[] d4 = new int[]{2130968980, 2130968982, 2130968983, 2130968985, 2130969250};
    public static final int[] e4 = new int[]{2130968739, 2130969902};
    /**
     * Two entries. This exact pair appears back to back in many longer arrays at differing
     * positions, for example indices 3 and 4 of N, 21 and 22 of O, and 37 and 38 of t0.
     */
    public static final int[] h4 = new int[]{2130969620, 2130969628};
    public static final int[] k4 = new int[]{2130969826, 2130969827, 2130969828, 2130969829, 2130969881, 2130969882,
            2130969883};
    /**
     * Differs from p4 only at index 0 (16843958 here, 16842804 there). Indices 1 and 2 read the
     * same two ids from both arrays.
     */
    public static final int[] l4 = new int[]{16843958, 16844159, 2130969328};
    public static final int[] p4 = new int[]{16842804, 16844159, 2130969328};
    public static final int[] t4 = new int[]{2130968666, 2130968811, 2130969242};
    public static final int[] u4 = new int[]{2130969347, 2130969349, 2130969477, 2130969705, 2130969849};
    public static final int[] A4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] B4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613,
            2130968632, 2130968904, 2130969183, 2130969184, 2130969486, 2130969635, 2130969871};
    public static final int[] C4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969549, 2130969698};
    public static final int[] D4 = new int[]{2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427};
    public static final int[] E4 = new int[]{2130968635, 2130968638, 2130968990, 2130969467, 2130969469, 2130969516,
            2130969573, 2130969574, 2130969575, 2130969890};
    public static final int[] F4 = new int[]{2130969489, 2130969492};
    public static final int[] G4 = new int[]{2130968641, 2130968941, 2130969252, 2130969428, 2130969468, 2130969639};
    public static final int[] H4 = new int[]{2130968959, 2130969253};
    public static final int[] I4 = new int[]{2130969754, 2130969755, 2130969756};
    public static final int[] J4 = new int[]{16843093, 16843097, 16843173, 2130969350, 2130969620};
    public static final int[] K4 = new int[]{2130968614, 2130968666, 2130969013, 2130969210, 2130969211, 2130969216,
            2130969217, 2130969221, 2130969222, 2130969223, 2130969235, 2130969236, 2130969237, 2130969238,
            2130969247, 2130969412};
    public static final int[] L4 = new int[]{2130969156, 2130969219, 2130969414, 2130969500, 2130969505, 2130969507,
            2130969620, 2130969628};
    public static final int[] M4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968707, 2130968982,
            2130968983, 2130969001, 2130969013, 2130969156, 2130969211, 2130969213, 2130969215, 2130969216,
            2130969217, 2130969218, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
            2130969229, 2130969230, 2130969234, 2130969236, 2130969238, 2130969239, 2130969412, 2130969620,
            2130969628, 2130969699, 2130969700, 2130969701, 2130969702, 2130969872};
    public static final int[] u5 = new int[]{2130968808, 2130969753};
    public static final int[] v5 = new int[]{2130968647, 2130968987, 2130968988, 2130968989, 2130969327, 2130969401,
            2130969409, 2130969473, 2130969482, 2130969494, 2130969596, 2130969668, 2130969669, 2130969670,
            2130969671, 2130969672, 2130969873, 2130969874, 2130969875};
    public static final int[] w5 = new int[]{16843126, 16843465, 2130969497};
    public static final int[] x5 = new int[]{2130969684};
    public static final int[] y5 = new int[]{16842972, 16843551, 2130969294, 2130969468, 2130969912};
    public static final int[] z5 = new int[]{2130969382};
    public static final int[] B5 = new int[]{2130969419, 2130969904};
    public static final int[] C5 = new int[]{2130969499, 2130969506};
    public static final int[] D5 = new int[]{16842948, 16842987, 16842993, 2130969078, 2130969079, 2130969080,
            2130969081, 2130969082, 2130969254, 2130969594, 2130969659, 2130969674};
    public static final int[] F5 = new int[]{2130969204};
    public static final int[] H5 = new int[]{2130968696};
    public static final int[] J5 = new int[]{16842804, 16843087, 16843088, 2130968666, 2130968960, 2130968962,
            2130969013, 2130969135, 2130969164, 2130969477, 2130969696, 2130969697, 2130969847};
    public static final int[] K5 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968636, 2130968637, 2130968649, 2130968656, 2130968666, 2130968813, 2130968894, 2130968961,
            2130969141, 2130969156, 2130969164, 2130969185, 2130969251, 2130969576, 2130969577, 2130969605,
            2130969606, 2130969607, 2130969703, 2130969712, 2130969901, 2130969913};
    public static final int[] L5 = new int[]{2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968929,
            2130968930, 2130968931, 2130968932, 2130968933};
    public static final int[] W5 = new int[]{2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916,
            2130968917, 2130969620, 2130969628, 2130969696, 2130969697};
    public static final int[] X5 = new int[]{16843039, 16843040, 16843840, 2130968666, 2130968691, 2130968922,
            2130969620, 2130969628};
    public static final int[] d6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969154,
            2130969155, 2130969245, 2130969246, 2130969420, 2130969824, 2130969825, 2130969830, 2130969831,
            2130969832, 2130969836, 2130969837, 2130969838, 2130969842, 2130969843, 2130969844, 2130969877,
            2130969878, 2130969879, 2130969884};
    public static final int[] e6 = new int[]{2130969656, 2130969657, 2130969658};
    public static final int[] f6 = new int[]{16843039, 2130968612, 2130968639, 2130968663, 2130968666, 2130968667,
            2130969013, 2130969402, 2130969620, 2130969628};
    public static final int[] q6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969533};
    public static final int[] r6 = new int[]{16842960, 2130968902};
    public static final int[] s6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] t6 = new int[]{16843161};
    public static final int[] u6 = new int[]{2130968963};
    public static final int[] v6 = new int[]{16843044, 16843045, 16843074, 2130969641, 2130969667, 2130969716,
            2130969717, 2130969721, 2130969833, 2130969834, 2130969835, 2130969876, 2130969886, 2130969887};
    /**
     * Its one id is the last entry of both R3, at index 10, and e4, at index 1.
     */
    public static final int[] w6 = new int[]{2130969902};
    public static final int[] x6 = new int[]{16842754, 16842994, 16843087};
    public static final int[] y6 = new int[]{2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729,
            2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737,
            2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745,
            2130969747, 2130969748, 2130969750, 2130969751, 2130969752};
    public static final int[] z6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969123, 2130969132, 2130969757, 2130969812};
    public static final int[] N6 = new int[]{2130969807};
    /**
     * 74 entries, so its indices span 0 to 73, exactly the range covered by the constants of this
     * class, whose largest value is j8's 73. Index 73 reads 2130969711.
     */
    public static final int[] P6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719,
            2130968720, 2130968721, 2130968722, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
            2130968939, 2130968942, 2130968943, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025,
            2130969026, 2130969027, 2130969028, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
            2130969040, 2130969042, 2130969043, 2130969046, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969167, 2130969168, 2130969169, 2130969170, 2130969511, 2130969512, 2130969513, 2130969514,
            2130969515, 2130969526, 2130969527, 2130969528, 2130969546, 2130969547, 2130969548, 2130969620,
            2130969628, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682,
            2130969709, 2130969710, 2130969711};
    public static final int[] k8 = new int[]{16842804, 2130969029, 2130969030};
    public static final int[] o8 = new int[]{16842927, 16843072, 2130968730, 2130968821, 2130968822, 2130968905,
            2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130969346, 2130969348, 2130969403,
            2130969412, 2130969475, 2130969476, 2130969533, 2130969704, 2130969706, 2130969707, 2130969848,
            2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969859, 2130969860};
    public static final int[] p8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968666};
    public static final int[] q8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969888};
    public static final int[] r8 = new int[]{16842960, 2130968655, 2130968898, 2130968899, 2130969007, 2130969253,
            2130969465, 2130969516, 2130969675, 2130969889, 2130969891};
    public static final int[] s8 = new int[]{2130968902, 2130969589, 2130969590, 2130969591, 2130969592};
    public static final int[] t8 = new int[]{16842752, 16842970, 2130969501, 2130969504, 2130969822};
    public static final int[] u8 = new int[]{16842964, 2130968666, 2130968667};
    /**
     * Its one id is the first entry of w1, x1, z1, w2 and D5, and index 1 of x2.
     */
    public static final int[] v8 = new int[]{16842948};
    /**
     * Three entries, the last array in the class. Its middle id, 16842994, is index 0 of g and
     * index 1 of x6. Its first id, 16842960, recurs in i, w1, z1, A4, B4, r6, r8 and i2, among
     * others.
     */
    public static final int[] w8 = new int[]{16842960, 16842994, 16842995};
}
