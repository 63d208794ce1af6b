/*
 * Holds two kinds of public constants and no behavior: int fields whose values all lie between 0
 * and 0x49 (73), and int array fields whose entries are hexadecimal ids, with each non-empty array
 * listing them in ascending order. A small int used as a position into an array means something
 * only when that array is long enough to contain it. Nothing in the code ties a given int to a
 * given array, so that pairing lives in the code that reads these fields. The class is abstract
 * and declares no methods, so everything is reached through the static fields, and the arrays are
 * created once, in declaration order, when the class is initialized.
 */
package app.resources;

/** Attribute indices and attribute id arrays used when reading styled attributes. */
public abstract class ResourceIds {

    /**
     * A0 and every other int field here is a compile-time constant, because it is static, final,
     * of type int and set from a literal. The Java compiler therefore copies its value into each
     * class that reads it. A changed number reaches another class only when that class is
     * recompiled too; an older build of the caller keeps using the old value and raises no error.
     */
    public static final int   A0    = 0x00000004;
    /**
     * Values repeat across names: A3 holds 8, as do E0, E5, M3, O, X3, Z5, b0, c3, k5, a2, p6 and
     * t. Equal values are still separate constants. They select the same slot only when applied to
     * the same array, and changing one name never changes another.
     */
    public static final int   A3    = 0x00000008;
    /**
     * A5 holds 4, the same as A0. When an array gains or loses an entry, each int used as a
     * position into that array has to be adjusted separately. Editing one of two equal-valued
     * names leaves the other pointing where it did before.
     */
    public static final int   A5    = 0x00000004;
    /**
     * The names ending in 6 from A6 to Z6 climb by one per letter, from 0x13 (19) at A6 to 0x2c
     * (44) at Z6. For example, K6 is the eleventh letter, so it holds 19 + 10 = 29, which is 0x1d.
     * The run is only a pattern in the values; the code groups nothing, and each field can be
     * changed on its own.
     */
    public static final int   A6    = 0x00000013;
    /**
     * A7 holds 0x49, which is 73 in decimal and the largest value among the int fields. As a
     * position it needs an array of at least 74 entries. Of the arrays here, only E (127 entries),
     * y1 (124), B1 (122), z1 (115), B2 (76) and g6 (74) are that long. Indexing any shorter array
     * with it throws ArrayIndexOutOfBoundsException.
     */
    public static final int   A7    = 0x00000049;
    /**
     * The names ending in 0 from A0 to Z0 climb by one per letter, from 4 at A0 to 0x1d (29) at
     * Z0, and a1 continues the count at 0x1e. B0 is 5 for that reason. M0, the thirteenth letter,
     * is 4 + 12 = 16, which is 0x10.
     */
    public static final int   B0    = 0x00000005;
    public static final int   B3    = 0x00000009;
    public static final int   B5    = 0x00000005;
    public static final int   B6    = 0x00000014;
    public static final int   C0    = 0x00000006;
    public static final int   C3    = 0x0000000a;
    public static final int   C5    = 0x00000006;
    public static final int   C6    = 0x00000015;
    /**
     * C7, D7 and E7 hold 0, 1 and 2, while the lowercase names ending in 7 sit between 0x2d and
     * 0x48. A shared suffix says nothing about which array a constant suits, so each value has to
     * be checked against the length of the array it is used with.
     */
    public static final int   C7    = 0x00000000;
    public static final int   D0    = 0x00000007;
    public static final int   D5    = 0x00000007;
    public static final int   D6    = 0x00000016;
    public static final int   D7    = 0x00000001;
    public static final int   E0    = 0x00000008;
    public static final int   E3    = 0x00000000;
    public static final int   E5    = 0x00000008;
    public static final int   E6    = 0x00000017;
    public static final int   E7    = 0x00000002;
    public static final int   F0    = 0x00000009;
    /**
     * F2 holds 0, like C7, E3, I1, T, l, w and many other ints here. Position 0 is the only valid
     * position in the one-entry arrays such as b, c, q0 and G1. No position at all, not even 0, is
     * valid in the empty arrays d and z.
     */
    public static final int   F2    = 0x00000000;
    public static final int   F3    = 0x00000001;
    public static final int   F5    = 0x00000009;
    public static final int   F6    = 0x00000018;
    public static final int   G0    = 0x0000000a;
    public static final int   G2    = 0x00000001;
    public static final int   G3    = 0x00000002;
    public static final int   G6    = 0x00000019;
    /**
     * H holds 1. Single uppercase letters are split between the two kinds of field: H through P
     * and T through Z are ints, while A through G and Q, R and S are int arrays. The kind must be
     * read from each declaration, not inferred from the letter.
     */
    public static final int   H     = 0x00000001;
    public static final int   H0    = 0x0000000b;
    public static final int   H2    = 0x00000002;
    public static final int   H3    = 0x00000003;
    public static final int   H6    = 0x0000001a;
    public static final int   I     = 0x00000002;
    public static final int   I0    = 0x0000000c;
    /**
     * I1 holds 0 but J1 holds 2. Neighbouring names can skip values, so each value has to be read
     * from its own declaration rather than worked out from the name next to it.
     */
    public static final int   I1    = 0x00000000;
    public static final int   I3    = 0x00000004;
    public static final int   I6    = 0x0000001b;
    public static final int   J     = 0x00000003;
    public static final int   J0    = 0x0000000d;
    public static final int   J1    = 0x00000002;
    public static final int   J3    = 0x00000005;
    public static final int   J6    = 0x0000001c;
    public static final int   K     = 0x00000004;
    public static final int   K0    = 0x0000000e;
    public static final int   K1    = 0x00000003;
    public static final int   K3    = 0x00000006;
    public static final int   K6    = 0x0000001d;
    public static final int   L     = 0x00000005;
    public static final int   L0    = 0x0000000f;
    public static final int   L1    = 0x00000004;
    public static final int   L3    = 0x00000007;
    public static final int   L6    = 0x0000001e;
    public static final int   M     = 0x00000006;
    public static final int   M0    = 0x00000010;
    public static final int   M1    = 0x00000005;
    /**
     * M2 starts a run at 0 that reaches 6 at S2, one step per letter. A value of 6 needs an array
     * of at least seven entries. That rules out arrays such as A, B and v0, which have four
     * entries, and J2, which has five.
     */
    public static final int   M2    = 0x00000000;
    public static final int   M3    = 0x00000008;
    public static final int   M6    = 0x0000001f;
    public static final int   N     = 0x00000007;
    public static final int   N0    = 0x00000011;
    public static final int   N1    = 0x00000006;
    public static final int   N2    = 0x00000001;
    public static final int   N3    = 0x00000009;
    /**
     * N5 holds 0, and R5 starts another run at 0 that rises through S5 = 1 to Z5 = 8. A5 to F5
     * hold 4 to 9, so names sharing the suffix 5 overlap in value and the suffix marks no range of
     * its own.
     */
    public static final int   N5    = 0x00000000;
    public static final int   N6    = 0x00000020;
    public static final int   O     = 0x00000008;
    public static final int   O0    = 0x00000012;
    public static final int   O2    = 0x00000002;
    public static final int   O6    = 0x00000021;
    public static final int   P     = 0x00000009;
    public static final int   P0    = 0x00000013;
    public static final int   P1    = 0x00000000;
    public static final int   P2    = 0x00000003;
    public static final int   P6    = 0x00000022;
    public static final int   Q0    = 0x00000014;
    public static final int   Q1    = 0x00000001;
    public static final int   Q2    = 0x00000004;
    public static final int   Q3    = 0x00000000;
    public static final int   Q6    = 0x00000023;
    public static final int   R0    = 0x00000015;
    public static final int   R2    = 0x00000005;
    public static final int   R3    = 0x00000001;
    /**
     * R4 holds 0, as do V4, Y4, d4, g4, k4, o4 and t4. None of the ints ending in 4 exceeds 4, and
     * x4 is the one that reaches it. Such a value fits any array of at least five entries.
     */
    public static final int   R4    = 0x00000000;
    public static final int   R5    = 0x00000000;
    public static final int   R6    = 0x00000024;
    public static final int   S0    = 0x00000016;
    public static final int   S1    = 0x00000000;
    public static final int   S2    = 0x00000006;
    public static final int   S3    = 0x00000002;
    public static final int   S5    = 0x00000001;
    public static final int   S6    = 0x00000025;
    /**
     * T holds 0, and T through Z rise one per letter to 6 at Z. H through P separately hold 1
     * through 9, so H and U both hold 1, while P holds 9 and fits only arrays of ten or more
     * entries.
     */
    public static final int   T     = 0x00000000;
    public static final int   T0    = 0x00000017;
    public static final int   T1    = 0x00000001;
    public static final int   T3    = 0x00000003;
    public static final int   T5    = 0x00000002;
    public static final int   T6    = 0x00000026;
    /**
     * U is an int holding 1, and u is an int array declared further down. Java names are
     * case-sensitive, so they are two distinct fields. In most expressions a slip between them
     * fails to compile, because one is int and the other int[].
     */
    public static final int   U     = 0x00000001;
    public static final int   U0    = 0x00000018;
    public static final int   U1    = 0x00000002;
    public static final int   U2    = 0x00000000;
    public static final int   U3    = 0x00000004;
    public static final int   U5    = 0x00000003;
    public static final int   U6    = 0x00000027;
    public static final int   V     = 0x00000002;
    public static final int   V0    = 0x00000019;
    public static final int   V1    = 0x00000003;
    public static final int   V2    = 0x00000001;
    public static final int   V3    = 0x00000006;
    public static final int   V4    = 0x00000000;
    public static final int   V5    = 0x00000004;
    public static final int   V6    = 0x00000028;
    public static final int   W     = 0x00000003;
    public static final int   W0    = 0x0000001a;
    public static final int   W1    = 0x00000004;
    public static final int   W2    = 0x00000002;
    public static final int   W3    = 0x00000007;
    public static final int   W5    = 0x00000005;
    public static final int   W6    = 0x00000029;
    public static final int   X     = 0x00000004;
    public static final int   X0    = 0x0000001b;
    public static final int   X1    = 0x00000005;
    public static final int   X2    = 0x00000003;
    public static final int   X3    = 0x00000008;
    public static final int   X5    = 0x00000006;
    public static final int   X6    = 0x0000002a;
    public static final int   Y     = 0x00000005;
    public static final int   Y0    = 0x0000001c;
    public static final int   Y1    = 0x00000006;
    public static final int   Y2    = 0x00000004;
    public static final int   Y3    = 0x00000009;
    public static final int   Y4    = 0x00000000;
    public static final int   Y5    = 0x00000007;
    public static final int   Y6    = 0x0000002b;
    public static final int   Z     = 0x00000006;
    public static final int   Z0    = 0x0000001d;
    public static final int   Z1    = 0x00000007;
    public static final int   Z2    = 0x00000005;
    public static final int   Z3    = 0x0000000a;
    public static final int   Z5    = 0x00000008;
    public static final int   Z6    = 0x0000002c;
    /**
     * Lowercase a0 holds 7, while uppercase A0 holds 4. From a0 the lowercase names ending in 0
     * rise one per letter to o0 at 0x15 (21), and then p0 jumps to 0x17 (23). The lowercase names
     * q0, r0, s0, t0, v0 and w0 are arrays, not ints.
     */
    public static final int   a0    = 0x00000007;
    public static final int   a1    = 0x0000001e;
    public static final int   a2    = 0x00000008;
    public static final int   a3    = 0x00000006;
    public static final int   a6    = 0x00000009;
    public static final int   a7    = 0x0000002d;
    public static final int   b0    = 0x00000008;
    public static final int   b1    = 0x0000001f;
    public static final int   b2    = 0x00000009;
    public static final int   b3    = 0x00000007;
    /**
     * From a6 = 9 the lowercase names ending in 6 go 0x0a, 0x0c and 0x0e, skipping 0x0b and 0x0d.
     * f6 and h6 then hold 0, and i6 through z6 climb from 1 to 0x12 (18). e6 and g6 are arrays,
     * not ints.
     */
    public static final int   b6    = 0x0000000a;
    public static final int   b7    = 0x0000002e;
    public static final int   c0    = 0x00000009;
    public static final int   c1    = 0x00000020;
    public static final int   c2    = 0x0000000a;
    public static final int   c3    = 0x00000008;
    public static final int   c5    = 0x00000000;
    public static final int   c6    = 0x0000000c;
    public static final int   c7    = 0x0000002f;
    public static final int   d0    = 0x0000000a;
    public static final int   d1    = 0x00000021;
    public static final int   d2    = 0x0000000b;
    public static final int   d3    = 0x00000009;
    public static final int   d4    = 0x00000000;
    public static final int   d5    = 0x00000001;
    public static final int   d6    = 0x0000000e;
    public static final int   d7    = 0x00000030;
    public static final int   e0    = 0x0000000b;
    public static final int   e1    = 0x00000022;
    public static final int   e2    = 0x0000000c;
    public static final int   e3    = 0x0000000a;
    public static final int   e4    = 0x00000001;
    public static final int   e5    = 0x00000002;
    public static final int   e7    = 0x00000031;
    public static final int   f0    = 0x0000000c;
    public static final int   f1    = 0x00000023;
    public static final int   f2    = 0x0000000f;
    public static final int   f3    = 0x0000000b;
    public static final int   f5    = 0x00000003;
    public static final int   f6    = 0x00000000;
    public static final int   f7    = 0x00000032;
    public static final int   g0    = 0x0000000d;
    public static final int   g1    = 0x00000024;
    public static final int   g2    = 0x00000010;
    public static final int   g3    = 0x0000000c;
    public static final int   g4    = 0x00000000;
    public static final int   g5    = 0x00000004;
    public static final int   g7    = 0x00000033;
    public static final int   h0    = 0x0000000e;
    public static final int   h1    = 0x00000025;
    public static final int   h3    = 0x0000000d;
    public static final int   h4    = 0x00000001;
    public static final int   h5    = 0x00000005;
    public static final int   h6    = 0x00000000;
    public static final int   h7    = 0x00000034;
    public static final int   i0    = 0x0000000f;
    /**
     * i1 holds 0x27 (39), while h1 holds 0x25 (37). None of the lowercase names ending in 1
     * carries 0x26, so a missing value in a run is expected and not a sign that a field is gone.
     */
    public static final int   i1    = 0x00000027;
    public static final int   i2    = 0x00000000;
    public static final int   i3    = 0x0000000e;
    public static final int   i5    = 0x00000006;
    public static final int   i6    = 0x00000001;
    public static final int   i7    = 0x00000035;
    public static final int   j0    = 0x00000010;
    public static final int   j1    = 0x00000028;
    public static final int   j3    = 0x0000000f;
    public static final int   j5    = 0x00000007;
    public static final int   j6    = 0x00000002;
    public static final int   j7    = 0x00000036;
    public static final int   k0    = 0x00000011;
    public static final int   k1    = 0x00000029;
    public static final int   k3    = 0x00000010;
    public static final int   k4    = 0x00000000;
    public static final int   k5    = 0x00000008;
    public static final int   k6    = 0x00000003;
    public static final int   k7    = 0x00000037;
    public static final int   l     = 0x00000000;
    public static final int   l0    = 0x00000012;
    /**
     * l3 holds 0x13 (19) right after k3 at 0x10 (16). No lowercase name ending in 3 holds 0x11 or
     * 0x12, and m3 and n3 continue at 0x14 and 0x15.
     */
    public static final int   l3    = 0x00000013;
    public static final int   l4    = 0x00000001;
    public static final int   l5    = 0x00000009;
    public static final int   l6    = 0x00000004;
    public static final int   l7    = 0x00000038;
    public static final int   m     = 0x00000001;
    public static final int   m0    = 0x00000013;
    public static final int   m3    = 0x00000014;
    public static final int   m4    = 0x00000002;
    public static final int   m6    = 0x00000005;
    public static final int   m7    = 0x00000039;
    public static final int   n     = 0x00000002;
    public static final int   n0    = 0x00000014;
    public static final int   n2    = 0x00000000;
    public static final int   n3    = 0x00000015;
    public static final int   n6    = 0x00000006;
    public static final int   n7    = 0x0000003a;
    public static final int   o     = 0x00000003;
    public static final int   o0    = 0x00000015;
    public static final int   o1    = 0x00000000;
    public static final int   o2    = 0x00000001;
    public static final int   o4    = 0x00000000;
    public static final int   o5    = 0x00000002;
    public static final int   o6    = 0x00000007;
    public static final int   o7    = 0x0000003b;
    public static final int   p     = 0x00000004;
    public static final int   p0    = 0x00000017;
    public static final int   p1    = 0x00000001;
    public static final int   p2    = 0x00000002;
    public static final int   p3    = 0x00000000;
    public static final int   p4    = 0x00000001;
    public static final int   p5    = 0x00000003;
    public static final int   p6    = 0x00000008;
    public static final int   p7    = 0x0000003c;
    public static final int   q     = 0x00000005;
    public static final int   q3    = 0x00000001;
    public static final int   q4    = 0x00000002;
    public static final int   q5    = 0x00000004;
    public static final int   q6    = 0x00000009;
    public static final int   q7    = 0x0000003d;
    public static final int   r     = 0x00000006;
    public static final int   r1    = 0x00000000;
    public static final int   r3    = 0x00000002;
    public static final int   r5    = 0x00000005;
    public static final int   r6    = 0x0000000a;
    /**
     * r7 holds 0x40 (64) right after q7 at 0x3d (61), so no lowercase name ending in 7 holds 0x3e
     * or 0x3f. From r7 the run goes on by one per letter to z7 at 0x48 (72).
     */
    public static final int   r7    = 0x00000040;
    public static final int   s     = 0x00000007;
    public static final int   s1    = 0x00000001;
    public static final int   s3    = 0x00000003;
    public static final int   s5    = 0x00000006;
    public static final int   s6    = 0x0000000b;
    public static final int   s7    = 0x00000041;
    public static final int   t     = 0x00000008;
    public static final int   t1    = 0x00000002;
    public static final int   t4    = 0x00000000;
    public static final int   t6    = 0x0000000c;
    public static final int   t7    = 0x00000042;
    /**
     * u0 is an int holding 0, although the neighbouring names q0, r0, s0, t0, v0 and w0 are
     * arrays. A digit suffix does not tell an int from an array.
     */
    public static final int   u0    = 0x00000000;
    public static final int   u3    = 0x00000001;
    public static final int   u4    = 0x00000001;
    public static final int   u6    = 0x0000000d;
    public static final int   u7    = 0x00000043;
    public static final int   v3    = 0x00000002;
    public static final int   v4    = 0x00000002;
    public static final int   v6    = 0x0000000e;
    public static final int   v7    = 0x00000044;
    /**
     * w, x and y hold 0, 1 and 2, and l through t hold 0 through 8. The single lowercase letters a
     * through k, u, v and z are arrays. So w and l are ints holding 0, while z is an empty array.
     */
    public static final int   w     = 0x00000000;
    public static final int   w3    = 0x00000003;
    public static final int   w4    = 0x00000003;
    public static final int   w5    = 0x00000000;
    public static final int   w6    = 0x0000000f;
    public static final int   w7    = 0x00000045;
    public static final int   x     = 0x00000001;
    public static final int   x0    = 0x00000000;
    public static final int   x3    = 0x00000004;
    public static final int   x4    = 0x00000004;
    public static final int   x5    = 0x00000001;
    public static final int   x6    = 0x00000010;
    public static final int   x7    = 0x00000046;
    public static final int   y     = 0x00000002;
    public static final int   y0    = 0x00000001;
    public static final int   y3    = 0x00000005;
    public static final int   y5    = 0x00000002;
    public static final int   y6    = 0x00000011;
    public static final int   y7    = 0x00000047;
    /**
     * z0 holds 3, right after y0 at 1, so 2 is skipped; x0 at 0 starts this short run. With value
     * 3, z0 needs an array of at least four entries.
     */
    public static final int   z0    = 0x00000003;
    public static final int   z3    = 0x00000007;
    public static final int   z5    = 0x00000003;
    public static final int   z6    = 0x00000012;
    public static final int   z7    = 0x00000048;
    /**
     * a has 29 entries, so positions 0 through 28 are valid. Its ids ascend, as in every non-empty
     * array here. Inserting an id between 0x7f030056 (position 2) and 0x7f030143 (position 3)
     * moves every later entry up by one. Any int used as a position into a from 3 upward would
     * then need to grow by one to keep naming the same id. Arrays are not compile-time constants,
     * so readers see them at run time.
     */
    public static final int[] a     = {0x7f03004e, 0x7f030055, 0x7f030056,
                                                    0x7f030143, 0x7f030144, 0x7f030145,
                                                    0x7f030146, 0x7f030147, 0x7f030148,
                                                    0x7f030171, 0x7f03018c, 0x7f03018d,
                                                    0x7f0301af, 0x7f03022c, 0x7f030234,
                                                    0x7f03023a, 0x7f03023b, 0x7f03023f,
                                                    0x7f030251, 0x7f03026a, 0x7f0302e8,
                                                    0x7f03036c, 0x7f0303a3, 0x7f0303b6,
                                                    0x7f0303b7, 0x7f03043a, 0x7f03043e,
                                                    0x7f0304cd, 0x7f0304db
                                                   };
    /**
     * b holds one entry, so 0 is its only valid position. static final fixes only the field's
     * reference, not the elements: an assignment to b[0] compiles and is seen by every other
     * reader of b, since they all share the one array made during class initialization.
     */
    public static final int[] b     = {0x010100b3
                                                   };
    /**
     * c holds one entry, 0x0101013f. The same id appears in s0 (at position 0), y1, z1, B1, G7 and
     * g6. Each appearance is a separate array element, so changing it in one array leaves the
     * others as they are.
     */
    public static final int[] c     = {0x0101013f
                                                   };
    /**
     * d is empty: d.length is 0, any index into it, including 0, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times. No int field here is a
     * valid position for it.
     */
    public static final int[] d     = {};
    /**
     * e has 6 entries, and its first two, 0x7f03004e and 0x7f030055, are also the first two of a.
     * After that they part: e[2] is 0x7f0300ef, while a[2] is 0x7f030056. An int meant for one of
     * these arrays reads a different id in the other from position 2 on.
     */
    public static final int[] e     = {0x7f03004e, 0x7f030055, 0x7f0300ef,
                                                    0x7f03022c, 0x7f03043e, 0x7f0304db
                                                   };
    /**
     * f holds two ids, so only 0 and 1 are valid positions. Ints such as I (2) or J (3) fall past
     * its end.
     */
    public static final int[] f     = {0x7f0301ce, 0x7f030258
                                                   };
    /**
     * g has 8 entries: one id beginning 0x0101 at position 0, then seven beginning 0x7f03. Every
     * id here is a positive int below 0x80000000, so signed and unsigned comparison give the same
     * ascending order, and all 0x0101 ids come before the 0x7f03 ones.
     */
    public static final int[] g     = {0x010100f2, 0x7f030099, 0x7f03009c,
                                                    0x7f0302dd, 0x7f0302de, 0x7f030368,
                                                    0x7f0303fd, 0x7f030405
                                                   };
    /**
     * h and I5 hold the same six ids in the same order but are two distinct array objects. h == I5
     * is false, java.util.Arrays.equals(h, I5) is true, and writing into one leaves the other
     * unchanged.
     */
    public static final int[] h     = {0x0101011c, 0x01010194, 0x01010195,
                                                    0x01010196, 0x0101030c, 0x0101030d
                                                   };
    /**
     * i has 2 entries. Its second id, 0x01010199, is also the first entry of j and the only entry
     * of J5, so the same id sits at position 1 here and at position 0 there.
     */
    public static final int[] i     = {0x010100d0, 0x01010199};
    public static final int[] j     = {0x01010199, 0x01010449, 0x0101044a,
                                                    0x0101044b
                                                   };
    /**
     * k has 9 entries, with three beginning 0x0101 followed by six beginning 0x7f03. k[3] is
     * 0x7f0301af, an id that also appears in a, Q, G1, H1, R1 and several other arrays at
     * different positions.
     */
    public static final int[] k     = {0x010100d4, 0x0101048f, 0x01010540,
                                                    0x7f0301af, 0x7f0301cf, 0x7f0302d2,
                                                    0x7f0302d3, 0x7f0302d4, 0x7f030430
                                                   };
    /**
     * u is an int[], although the int U shares its letter. Its four ids jump from 0x7f030428 at
     * position 1 to 0x7f03042c at position 2, so a position cannot be computed from an id by
     * subtracting a base.
     */
    public static final int[] u     = {0x7f030427, 0x7f030428, 0x7f03042c,
                                                    0x7f03042d
                                                   };
    /**
     * v holds three consecutive ids, from 0x7f0302ce to 0x7f0302d0. So v[i] equals 0x7f0302ce + i
     * for i from 0 to 2, and v[2] is 0x7f0302ce + 2 = 0x7f0302d0.
     */
    public static final int[] v     = {0x7f0302ce, 0x7f0302cf, 0x7f0302d0
                                                   };
    /**
     * z is a second empty array, a separate object from d, so z == d is false even though both
     * have length 0. Any index into z throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] z     = {};
    /**
     * A has 4 entries: 0x01010119 first, then three ids beginning 0x7f03. Only positions 0 to 3
     * fit, so ints of 4 or more, such as I3 or K, are out of range for it.
     */
    public static final int[] A     = {0x01010119, 0x7f03041c, 0x7f0304ca,
                                                    0x7f0304cb
                                                   };
    /**
     * B also has 4 entries, one id beginning 0x0101 and three consecutive ids from 0x7f0304c4 to
     * 0x7f0304c6. For example, B[3] is 0x7f0304c4 + 2 = 0x7f0304c6.
     */
    public static final int[] B     = {0x01010142, 0x7f0304c4, 0x7f0304c5,
                                                    0x7f0304c6
                                                   };
    /**
     * C begins with 0x01010034, as do D, w0, n4, Z4, a5, B7 and G7. Its seven ids all begin
     * 0x0101, and positions 1 through 4 hold the consecutive run from 0x0101016d to 0x01010170.
     */
    public static final int[] C     = {0x01010034, 0x0101016d, 0x0101016e,
                                                    0x0101016f, 0x01010170, 0x01010392,
                                                    0x01010393
                                                   };
    /**
     * D has 22 entries, positions 0 to 21. It shares four ids with Q5 at different positions:
     * 0x7f030215, 0x7f03021e, 0x7f03046f and 0x7f0304a6 are at positions 16, 17, 20 and 21 in D
     * but at 12 through 15 in Q5. The same int picks different ids in the two arrays.
     */
    public static final int[] D     = {0x01010034, 0x7f030047, 0x7f030048,
                                                    0x7f030049, 0x7f03004a, 0x7f03004b,
                                                    0x7f030199, 0x7f03019a, 0x7f03019b,
                                                    0x7f03019c, 0x7f03019e, 0x7f03019f,
                                                    0x7f0301a0, 0x7f0301a1, 0x7f0301b3,
                                                    0x7f0301f1, 0x7f030215, 0x7f03021e,
                                                    0x7f030287, 0x7f0302d6, 0x7f03046f,
                                                    0x7f0304a6
                                                   };
    /**
     * E is the longest array here, with 127 entries, so positions 0 through 126 are valid. Every
     * int field here, the largest being 73, fits inside it. Its first two ids begin with 0x0101
     * and the remaining 125 with 0x7f03.
     */
    public static final int[] E     = {0x01010057, 0x010100ae, 0x7f030002,
                                                    0x7f030003, 0x7f030004, 0x7f030005,
                                                    0x7f030006, 0x7f030007, 0x7f030008,
                                                    0x7f030009, 0x7f03000a, 0x7f03000b,
                                                    0x7f03000c, 0x7f03000d, 0x7f03000e,
                                                    0x7f030010, 0x7f030011, 0x7f030012,
                                                    0x7f030013, 0x7f030014, 0x7f030015,
                                                    0x7f030016, 0x7f030017, 0x7f030018,
                                                    0x7f030019, 0x7f03001a, 0x7f03001b,
                                                    0x7f03001c, 0x7f03001d, 0x7f03001e,
                                                    0x7f03001f, 0x7f030020, 0x7f030021,
                                                    0x7f030022, 0x7f030028, 0x7f03002c,
                                                    0x7f03002d, 0x7f03002e, 0x7f03002f,
                                                    0x7f030045, 0x7f03007e, 0x7f030091,
                                                    0x7f030092, 0x7f030093, 0x7f030094,
                                                    0x7f030095, 0x7f03009d, 0x7f03009e,
                                                    0x7f0300ba, 0x7f0300c5, 0x7f0300fc,
                                                    0x7f0300fd, 0x7f0300fe, 0x7f030100,
                                                    0x7f030101, 0x7f030102, 0x7f030103,
                                                    0x7f03011c, 0x7f03011e, 0x7f030133,
                                                    0x7f030152, 0x7f030183, 0x7f030188,
                                                    0x7f030189, 0x7f03018f, 0x7f030194,
                                                    0x7f0301a6, 0x7f0301a7, 0x7f0301ab,
                                                    0x7f0301ac, 0x7f0301ae, 0x7f03023a,
                                                    0x7f03024b, 0x7f0302d9, 0x7f0302da,
                                                    0x7f0302db, 0x7f0302dc, 0x7f0302df,
                                                    0x7f0302e0, 0x7f0302e1, 0x7f0302e2,
                                                    0x7f0302e3, 0x7f0302e4, 0x7f0302e5,
                                                    0x7f0302e6, 0x7f0302e7, 0x7f03038a,
                                                    0x7f03038b, 0x7f03038c, 0x7f0303a2,
                                                    0x7f0303a4, 0x7f0303be, 0x7f0303c0,
                                                    0x7f0303c1, 0x7f0303c2, 0x7f0303da,
                                                    0x7f0303df, 0x7f0303e1, 0x7f0303e2,
                                                    0x7f030410, 0x7f030411, 0x7f03044a,
                                                    0x7f030486, 0x7f030488, 0x7f030489,
                                                    0x7f03048a, 0x7f03048c, 0x7f03048d,
                                                    0x7f03048e, 0x7f03048f, 0x7f03049a,
                                                    0x7f03049b, 0x7f0304de, 0x7f0304df,
                                                    0x7f0304e1, 0x7f0304e2, 0x7f03050a,
                                                    0x7f030519, 0x7f03051a, 0x7f03051b,
                                                    0x7f03051c, 0x7f03051d, 0x7f03051e,
                                                    0x7f03051f, 0x7f030520, 0x7f030521,
                                                    0x7f030522
                                                   };
    /**
     * F has 27 entries and no id beginning 0x0101. 0x7f03005e is absent, so F[6] is 0x7f03005d and
     * F[7] is 0x7f03005f. From position 7 to position 17 the ids run without a gap, up to
     * 0x7f030069.
     */
    public static final int[] F     = {0x7f030043, 0x7f03004f, 0x7f030059,
                                                    0x7f03005a, 0x7f03005b, 0x7f03005c,
                                                    0x7f03005d, 0x7f03005f, 0x7f030060,
                                                    0x7f030061, 0x7f030062, 0x7f030063,
                                                    0x7f030064, 0x7f030065, 0x7f030066,
                                                    0x7f030067, 0x7f030068, 0x7f030069,
                                                    0x7f03023c, 0x7f03023d, 0x7f030286,
                                                    0x7f030322, 0x7f030326, 0x7f030373,
                                                    0x7f030375, 0x7f030508, 0x7f030509
                                                   };
    /**
     * G has 10 entries, so positions 0 to 9 are valid. Its single id beginning 0x0101 is at
     * position 0, and its last three ids are 0x7f0304ea, 0x7f0304ed and 0x7f0304f4.
     */
    public static final int[] G     = {0x01010139, 0x7f030231, 0x7f030252,
                                                    0x7f030257, 0x7f030330, 0x7f0303f4,
                                                    0x7f0303f6, 0x7f0304ea, 0x7f0304ed,
                                                    0x7f0304f4
                                                   };
    /**
     * Q has 17 entries and lists 0x7f0301af at position 2. The same id is at position 12 in a, 3
     * in k, 0 in G1, 1 in H1 and 4 in R1. An id has no fixed position across arrays, so each int
     * must be chosen for one particular array.
     */
    public static final int[] Q     = {0x7f03002a, 0x7f030057, 0x7f0301af,
                                                    0x7f0301e1, 0x7f0301e2, 0x7f0301e3,
                                                    0x7f0301e4, 0x7f0301e5, 0x7f0301e6,
                                                    0x7f0301e7, 0x7f030235, 0x7f03032b,
                                                    0x7f03036b, 0x7f030382, 0x7f030384,
                                                    0x7f030385, 0x7f0303cc
                                                   };
    /**
     * R has 5 entries. Its last two, 0x7f0303e6 and 0x7f0303ee, make up the whole of f4 and also
     * appear in S, w0, J4, m5, n5, v5 and g6, each time at a position set by that array's own
     * ordering.
     */
    public static final int[] R     = {0x01010140, 0x7f030139, 0x7f030264,
                                                    0x7f0303e6, 0x7f0303ee
                                                   };
    /**
     * S has 24 entries, three beginning 0x0101 and then twenty-one beginning 0x7f03. It leaves out
     * 0x7f030075, which is the only entry of X4. So S[8] is 0x7f030074 and S[9] is 0x7f030076.
     */
    public static final int[] S     = {0x0101011f, 0x01010120, 0x01010440,
                                                    0x7f030057, 0x7f030070, 0x7f030071,
                                                    0x7f030072, 0x7f030073, 0x7f030074,
                                                    0x7f030076, 0x7f030077, 0x7f030078,
                                                    0x7f030079, 0x7f030226, 0x7f0302ed,
                                                    0x7f0302ee, 0x7f0302ef, 0x7f030382,
                                                    0x7f030384, 0x7f030385, 0x7f030389,
                                                    0x7f0303e6, 0x7f0303ee, 0x7f0303f3
                                                   };
    /**
     * q0 is a one-entry array, even though a0 through p0 are ints. Only position 0 is valid for
     * it, and it yields 0x7f030033.
     */
    public static final int[] q0    = {0x7f030033
                                                   };
    /**
     * r0 holds two ids, 0x7f0303bd and 0x7f0303f1, so positions 0 and 1 are the only valid ones.
     */
    public static final int[] r0    = {0x7f0303bd, 0x7f0303f1
                                                   };
    /**
     * s0 has 13 entries. Its ids from position 8 on are a subset of m5's first seven, which also
     * include 0x7f03014b and 0x7f03014e. As a result, 0x7f03014c is s0[10] but m5[3].
     */
    public static final int[] s0    = {0x0101013f, 0x01010140, 0x7f0300a1,
                                                    0x7f0300a2, 0x7f0300a3, 0x7f0300a5,
                                                    0x7f0300a6, 0x7f0300a7, 0x7f030149,
                                                    0x7f03014a, 0x7f03014c, 0x7f03014d,
                                                    0x7f03014f
                                                   };
    /**
     * t0's 11 ids run without a gap from 0x7f0300a9 to 0x7f0300b3. Because of that run, t0[i]
     * equals 0x7f0300a9 + i. For example, t0[10] is 0x7f0300a9 + 10 = 0x7f0300b3.
     */
    public static final int[] t0    = {0x7f0300a9, 0x7f0300aa, 0x7f0300ab,
                                                    0x7f0300ac, 0x7f0300ad, 0x7f0300ae,
                                                    0x7f0300af, 0x7f0300b0, 0x7f0300b1,
                                                    0x7f0300b2, 0x7f0300b3
                                                   };
    /**
     * v0 has 4 entries: 0x01010108 followed by three consecutive ids from 0x7f0300b7 to
     * 0x7f0300b9.
     */
    public static final int[] v0    = {0x01010108, 0x7f0300b7, 0x7f0300b8,
                                                    0x7f0300b9
                                                   };
    /**
     * w0 has 42 entries, positions 0 to 41, and its first seven ids begin with 0x0101. Ints such
     * as S6 (0x25 = 37) still fit. Ints from V6 (0x28 = 40) upward do not, because 40 and 41 are
     * the last two valid positions.
     */
    public static final int[] w0    = {0x01010034, 0x01010095, 0x01010098,
                                                    0x010100ab, 0x0101011f, 0x0101014f,
                                                    0x010101e5, 0x7f0300bd, 0x7f0300be,
                                                    0x7f0300c2, 0x7f0300c3, 0x7f0300c6,
                                                    0x7f0300c7, 0x7f0300c8, 0x7f0300ca,
                                                    0x7f0300cb, 0x7f0300cc, 0x7f0300cd,
                                                    0x7f0300ce, 0x7f0300cf, 0x7f0300d0,
                                                    0x7f0300d5, 0x7f0300d6, 0x7f0300d7,
                                                    0x7f0300d9, 0x7f0300e8, 0x7f0300e9,
                                                    0x7f0300ea, 0x7f0300eb, 0x7f0300ec,
                                                    0x7f0300ed, 0x7f0300ee, 0x7f0301c1,
                                                    0x7f030232, 0x7f030240, 0x7f030245,
                                                    0x7f0303ce, 0x7f0303e6, 0x7f0303ee,
                                                    0x7f0303f9, 0x7f03049c, 0x7f0304ab
                                                   };
    /**
     * l1 has 7 entries. Positions 1 to 3 run consecutively from 0x7f0300d1 to 0x7f0300d3. Its last
     * two ids, 0x7f030406 and 0x7f030408, skip 0x7f030407.
     */
    public static final int[] l1    = {0x7f0300bc, 0x7f0300d1, 0x7f0300d2,
                                                    0x7f0300d3, 0x7f0303e3, 0x7f030406,
                                                    0x7f030408
                                                   };
    /**
     * m1 holds 0x7f030253, 0x7f030255 and 0x7f030256, so m1[1] is 0x7f030255 rather than
     * 0x7f030254.
     */
    public static final int[] m1    = {0x7f030253, 0x7f030255, 0x7f030256
                                                   };
    /**
     * n1 holds two ids, 0x7f0300e4 and 0x7f0300e7. The id 0x7f0300e5 between them starts q1.
     */
    public static final int[] n1    = {0x7f0300e4, 0x7f0300e7};
    /**
     * q1 has 3 entries. Its middle id, 0x7f03030c, is the only entry of Q4, so q1[1] and Q4[0]
     * hold the same value in two separate arrays.
     */
    public static final int[] q1    = {0x7f0300e5, 0x7f03030c, 0x7f0303e4
                                                   };
    /**
     * u1 has 24 entries. Positions 4 to 11 run consecutively from 0x7f0301d1 to 0x7f0301d8. u1[18]
     * is 0x7f0304cd, an id that a lists at position 27.
     */
    public static final int[] u1    = {0x7f0300f3, 0x7f0300f4, 0x7f0300f5,
                                                    0x7f030150, 0x7f0301d1, 0x7f0301d2,
                                                    0x7f0301d3, 0x7f0301d4, 0x7f0301d5,
                                                    0x7f0301d6, 0x7f0301d7, 0x7f0301d8,
                                                    0x7f0301e0, 0x7f030220, 0x7f030325,
                                                    0x7f0303d4, 0x7f0303d6, 0x7f030431,
                                                    0x7f0304cd, 0x7f0304cf, 0x7f0304d0,
                                                    0x7f0304d7, 0x7f0304da, 0x7f0304dd
                                                   };
    /**
     * v1 holds two consecutive ids, 0x7f030290 and 0x7f030291.
     */
    public static final int[] v1    = {0x7f030290, 0x7f030291
                                                   };
    /**
     * w1 has 5 entries, three beginning 0x0101 and then 0x7f030034 and 0x7f030282. Its first id,
     * 0x010101a5, also opens t2 and sits inside H4.
     */
    public static final int[] w1    = {0x010101a5, 0x0101031f, 0x01010647,
                                                    0x7f030034, 0x7f030282
                                                   };
    /**
     * x1 and P3 both begin with 0x01010107 and 0x7f030096, but they then part. x1[2] is
     * 0x7f03009f, while that id is P3[5], because P3 has three more ids in between.
     */
    public static final int[] x1    = {0x01010107, 0x7f030096, 0x7f03009f,
                                                    0x7f0300a0
                                                   };
    /**
     * y1 holds 124 entries, enough for every int here. It matches B1 through position 12. After
     * that, B1 has 0x010101b5 and 0x010101b6 where y1 goes straight on to 0x0101031f. So y1[13] is
     * 0x0101031f but B1[13] is 0x010101b5, and later positions differ between the two.
     */
    public static final int[] y1    = {0x010100c4, 0x010100d0, 0x010100dc,
                                                    0x010100f4, 0x010100f5, 0x010100f7,
                                                    0x010100f8, 0x010100f9, 0x010100fa,
                                                    0x0101011f, 0x01010120, 0x0101013f,
                                                    0x01010140, 0x0101031f, 0x01010320,
                                                    0x01010321, 0x01010322, 0x01010323,
                                                    0x01010324, 0x01010325, 0x01010326,
                                                    0x01010327, 0x01010328, 0x010103b5,
                                                    0x010103b6, 0x010103fa, 0x01010440,
                                                    0x7f030038, 0x7f03003b, 0x7f03006b,
                                                    0x7f03006c, 0x7f03006d, 0x7f0300b5,
                                                    0x7f03013e, 0x7f03013f, 0x7f030198,
                                                    0x7f030201, 0x7f030202, 0x7f030203,
                                                    0x7f030204, 0x7f030205, 0x7f030206,
                                                    0x7f030207, 0x7f030208, 0x7f030209,
                                                    0x7f03020a, 0x7f03020b, 0x7f03020c,
                                                    0x7f03020d, 0x7f03020f, 0x7f030210,
                                                    0x7f030211, 0x7f030212, 0x7f030213,
                                                    0x7f030228, 0x7f030292, 0x7f030293,
                                                    0x7f030294, 0x7f030295, 0x7f030296,
                                                    0x7f030297, 0x7f030298, 0x7f030299,
                                                    0x7f03029a, 0x7f03029b, 0x7f03029c,
                                                    0x7f03029d, 0x7f03029e, 0x7f03029f,
                                                    0x7f0302a0, 0x7f0302a1, 0x7f0302a2,
                                                    0x7f0302a3, 0x7f0302a4, 0x7f0302a5,
                                                    0x7f0302a6, 0x7f0302a7, 0x7f0302a8,
                                                    0x7f0302a9, 0x7f0302aa, 0x7f0302ab,
                                                    0x7f0302ac, 0x7f0302ad, 0x7f0302ae,
                                                    0x7f0302af, 0x7f0302b0, 0x7f0302b1,
                                                    0x7f0302b2, 0x7f0302b3, 0x7f0302b4,
                                                    0x7f0302b5, 0x7f0302b6, 0x7f0302b7,
                                                    0x7f0302b8, 0x7f0302b9, 0x7f0302ba,
                                                    0x7f0302bb, 0x7f0302bc, 0x7f0302bd,
                                                    0x7f0302be, 0x7f0302bf, 0x7f0302c1,
                                                    0x7f0302c2, 0x7f0302c3, 0x7f0302c4,
                                                    0x7f0302c5, 0x7f0302c6, 0x7f0302c7,
                                                    0x7f0302c8, 0x7f0302c9, 0x7f0302cc,
                                                    0x7f0302d1, 0x7f030362, 0x7f030363,
                                                    0x7f030392, 0x7f03039a, 0x7f0303a0,
                                                    0x7f0303b8, 0x7f0303b9, 0x7f0303ba,
                                                    0x7f0304f7, 0x7f0304f9, 0x7f0304fb,
                                                    0x7f03050f
                                                   };
    /**
     * z1 has 115 entries, positions 0 to 114. Like y1, B1 and B2, it begins with 0x010100c4. But
     * z1[1] is 0x010100d5, while y1[1] and B1[1] are 0x010100d0, so the arrays differ from
     * position 1 onward.
     */
    public static final int[] z1    = {0x010100c4, 0x010100d5, 0x010100d6,
                                                    0x010100d7, 0x010100d8, 0x010100d9,
                                                    0x010100dc, 0x010100f4, 0x010100f5,
                                                    0x010100f6, 0x010100f7, 0x010100f8,
                                                    0x010100f9, 0x010100fa, 0x0101011f,
                                                    0x01010120, 0x0101013f, 0x01010140,
                                                    0x010103b3, 0x010103b4, 0x010103b5,
                                                    0x010103b6, 0x01010440, 0x0101053b,
                                                    0x0101053c, 0x7f03006b, 0x7f03006c,
                                                    0x7f03006d, 0x7f0300b5, 0x7f0300dc,
                                                    0x7f0300dd, 0x7f0300de, 0x7f0300df,
                                                    0x7f0300e0, 0x7f03013b, 0x7f03013e,
                                                    0x7f03013f, 0x7f030201, 0x7f030202,
                                                    0x7f030203, 0x7f030204, 0x7f030205,
                                                    0x7f030206, 0x7f030207, 0x7f030208,
                                                    0x7f030209, 0x7f03020a, 0x7f03020b,
                                                    0x7f03020c, 0x7f03020d, 0x7f03020f,
                                                    0x7f030210, 0x7f030211, 0x7f030212,
                                                    0x7f030213, 0x7f030228, 0x7f03028a,
                                                    0x7f030292, 0x7f030293, 0x7f030294,
                                                    0x7f030295, 0x7f030296, 0x7f030297,
                                                    0x7f030298, 0x7f030299, 0x7f03029a,
                                                    0x7f03029b, 0x7f03029c, 0x7f03029d,
                                                    0x7f03029e, 0x7f03029f, 0x7f0302a0,
                                                    0x7f0302a1, 0x7f0302a2, 0x7f0302a3,
                                                    0x7f0302a4, 0x7f0302a5, 0x7f0302a6,
                                                    0x7f0302a7, 0x7f0302a8, 0x7f0302a9,
                                                    0x7f0302aa, 0x7f0302ab, 0x7f0302ac,
                                                    0x7f0302ad, 0x7f0302ae, 0x7f0302af,
                                                    0x7f0302b0, 0x7f0302b1, 0x7f0302b2,
                                                    0x7f0302b3, 0x7f0302b4, 0x7f0302b5,
                                                    0x7f0302b6, 0x7f0302b7, 0x7f0302b8,
                                                    0x7f0302b9, 0x7f0302ba, 0x7f0302bb,
                                                    0x7f0302bc, 0x7f0302bd, 0x7f0302be,
                                                    0x7f0302bf, 0x7f0302c1, 0x7f0302c2,
                                                    0x7f0302c3, 0x7f0302c4, 0x7f0302c5,
                                                    0x7f0302c6, 0x7f0302c7, 0x7f0302c8,
                                                    0x7f0302c9, 0x7f0302cc, 0x7f0302cd,
                                                    0x7f0302d1
                                                   };
    /**
     * A1 holds two ids, 0x7f030141 and 0x7f03039f, so positions 0 and 1 are the only valid ones.
     */
    public static final int[] A1    = {0x7f030141, 0x7f03039f
                                                   };
    /**
     * B1 has 122 entries. Its long consecutive runs from 0x7f030292 onward leave out ids that y1
     * keeps: B1 goes from 0x7f0302a3 straight to 0x7f0302a5 and from 0x7f0302ba to 0x7f0302bc.
     * Each gap shifts every later position by one compared with an array that has the id.
     */
    public static final int[] B1    = {0x010100c4, 0x010100d0, 0x010100dc,
                                                    0x010100f4, 0x010100f5, 0x010100f7,
                                                    0x010100f8, 0x010100f9, 0x010100fa,
                                                    0x0101011f, 0x01010120, 0x0101013f,
                                                    0x01010140, 0x010101b5, 0x010101b6,
                                                    0x0101031f, 0x01010320, 0x01010321,
                                                    0x01010322, 0x01010323, 0x01010324,
                                                    0x01010325, 0x01010326, 0x01010327,
                                                    0x01010328, 0x010103b5, 0x010103b6,
                                                    0x010103fa, 0x01010440, 0x7f030038,
                                                    0x7f03003b, 0x7f03006b, 0x7f03006c,
                                                    0x7f03006d, 0x7f0300b5, 0x7f03013a,
                                                    0x7f03013e, 0x7f03013f, 0x7f030182,
                                                    0x7f030198, 0x7f030201, 0x7f030202,
                                                    0x7f030203, 0x7f030204, 0x7f030205,
                                                    0x7f030206, 0x7f030207, 0x7f030208,
                                                    0x7f030209, 0x7f03020a, 0x7f03020b,
                                                    0x7f03020c, 0x7f03020d, 0x7f03020f,
                                                    0x7f030210, 0x7f030211, 0x7f030212,
                                                    0x7f030213, 0x7f030228, 0x7f030292,
                                                    0x7f030293, 0x7f030294, 0x7f030295,
                                                    0x7f030296, 0x7f030297, 0x7f030298,
                                                    0x7f030299, 0x7f03029a, 0x7f03029b,
                                                    0x7f03029c, 0x7f03029d, 0x7f03029e,
                                                    0x7f03029f, 0x7f0302a0, 0x7f0302a1,
                                                    0x7f0302a2, 0x7f0302a3, 0x7f0302a5,
                                                    0x7f0302a6, 0x7f0302a7, 0x7f0302a8,
                                                    0x7f0302a9, 0x7f0302aa, 0x7f0302ab,
                                                    0x7f0302ac, 0x7f0302ad, 0x7f0302ae,
                                                    0x7f0302af, 0x7f0302b0, 0x7f0302b1,
                                                    0x7f0302b2, 0x7f0302b3, 0x7f0302b4,
                                                    0x7f0302b5, 0x7f0302b6, 0x7f0302b7,
                                                    0x7f0302b8, 0x7f0302b9, 0x7f0302ba,
                                                    0x7f0302bc, 0x7f0302bd, 0x7f0302be,
                                                    0x7f0302bf, 0x7f0302c1, 0x7f0302c2,
                                                    0x7f0302c3, 0x7f0302c4, 0x7f0302c5,
                                                    0x7f0302c6, 0x7f0302c7, 0x7f0302c8,
                                                    0x7f0302c9, 0x7f0302cc, 0x7f0302d1,
                                                    0x7f030362, 0x7f030363, 0x7f030392,
                                                    0x7f03039a, 0x7f0303a0, 0x7f0303ba,
                                                    0x7f0304f9, 0x7f0304fb
                                                   };
    /**
     * C1 holds two ids, 0x7f030281 and 0x7f03042f.
     */
    public static final int[] C1    = {0x7f030281, 0x7f03042f
                                                   };
    /**
     * D1 has 7 entries. Its first, 0x010100b3, is the only entry of b and also opens D2 and K4, so
     * in all four arrays that id is at position 0.
     */
    public static final int[] D1    = {0x010100b3, 0x7f03028d, 0x7f03028e,
                                                    0x7f03028f, 0x7f0302c0, 0x7f0302ca,
                                                    0x7f0302cb
                                                   };
    /**
     * E1 has 11 entries. Positions 1 to 6 run from 0x7f03016b to 0x7f030170, then 0x7f030171 is
     * skipped, so E1[7] is 0x7f030172. The skipped id is a[9].
     */
    public static final int[] E1    = {0x7f030042, 0x7f03016b, 0x7f03016c,
                                                    0x7f03016d, 0x7f03016e, 0x7f03016f,
                                                    0x7f030170, 0x7f030172, 0x7f030173,
                                                    0x7f030174, 0x7f03032d
                                                   };
    /**
     * F1 has 8 entries, from 0x7f030040 to 0x7f0304b1. Its first two ids are consecutive, and the
     * rest are spread apart.
     */
    public static final int[] F1    = {0x7f030040, 0x7f030041, 0x7f03006a,
                                                    0x7f0300fb, 0x7f03019d, 0x7f030225,
                                                    0x7f03040f, 0x7f0304b1
                                                   };
    /**
     * G1's only entry is 0x7f0301af, so position 0 is its single valid position. That id sits at
     * positions 1 to 12 in other arrays, such as H1 and a.
     */
    public static final int[] G1    = {0x7f0301af
                                                   };
    /**
     * H1 has 7 entries. It holds 0x7f0301af at position 1, and positions 2 and 3 hold the
     * consecutive ids 0x7f0301d9 and 0x7f0301da.
     */
    public static final int[] H1    = {0x7f0300f2, 0x7f0301af, 0x7f0301d9,
                                                    0x7f0301da, 0x7f030232, 0x7f0303f9,
                                                    0x7f0303fe
                                                   };
    /**
     * O1 holds 0x7f03006e and 0x7f03006f. h2 holds only 0x7f03006e, so h2[0] and O1[0] are equal
     * values in two separate arrays.
     */
    public static final int[] O1    = {0x7f03006e, 0x7f03006f
                                                   };
    /**
     * R1 has 17 entries. Its one id beginning 0x0101, 0x0101000e, comes first, and it also opens
     * o3, y4, t5 and g6.
     */
    public static final int[] R1    = {0x0101000e, 0x7f030057, 0x7f030058,
                                                    0x7f03007d, 0x7f0301af, 0x7f0301c1,
                                                    0x7f0301e8, 0x7f0301e9, 0x7f030232,
                                                    0x7f03023e, 0x7f030324, 0x7f0303b4,
                                                    0x7f0303ce, 0x7f0303e6, 0x7f0303ee,
                                                    0x7f0303f9, 0x7f030503
                                                   };
    public static final int[] h2    = {0x7f03006e
                                                   };
    /**
     * j2 holds two ids, 0x7f030275 and 0x7f0302d7.
     */
    public static final int[] j2    = {0x7f030275, 0x7f0302d7
                                                   };
    /**
     * k2's seven ids run without a gap from 0x7f030216, so k2[i] equals 0x7f030216 + i. For
     * example, k2[6] is 0x7f030216 + 6 = 0x7f03021c.
     */
    public static final int[] k2    = {0x7f030216, 0x7f030217, 0x7f030218,
                                                    0x7f030219, 0x7f03021a, 0x7f03021b,
                                                    0x7f03021c
                                                   };
    /**
     * l2 has 10 entries, five beginning 0x0101 and five beginning 0x7f03. l2[7] is 0x7f03021e, the
     * id held by D[17] and Q5[13].
     */
    public static final int[] l2    = {0x01010532, 0x01010533, 0x0101053f,
                                                    0x0101056f, 0x01010570, 0x7f030214,
                                                    0x7f03021d, 0x7f03021e, 0x7f03021f,
                                                    0x7f030500
                                                   };
    /**
     * m2 has 3 entries: two beginning 0x0101 and then 0x7f030222.
     */
    public static final int[] m2    = {0x01010109, 0x01010200, 0x7f030222
                                                   };
    /**
     * q2 holds 0x01010003, 0x010100d0 and 0x010100d1. r2 holds the first and last of these without
     * the middle one, so q2[2] and r2[1] are the same id.
     */
    public static final int[] q2    = {0x01010003, 0x010100d0, 0x010100d1
                                                   };
    public static final int[] r2    = {0x01010003, 0x010100d1};
    /**
     * s2 has 12 entries, all beginning 0x0101. Its last four run consecutively from 0x01010510 to
     * 0x01010513, so s2[11] is 0x01010510 + 3.
     */
    public static final int[] s2    = {0x0101019d, 0x0101019e, 0x010101a1,
                                                    0x010101a2, 0x010101a3, 0x010101a4,
                                                    0x01010201, 0x0101020b, 0x01010510,
                                                    0x01010511, 0x01010512, 0x01010513
                                                   };
    /**
     * t2 holds 0x010101a5 and 0x01010514. The first id is also w1[0] and H4[2].
     */
    public static final int[] t2    = {0x010101a5, 0x01010514
                                                   };
    /**
     * u2 has 14 entries, positions 0 to 13. Positions 5 to 8 hold the consecutive ids 0x7f03024c
     * to 0x7f03024f, and positions 10 to 12 hold 0x7f0303d0 to 0x7f0303d2.
     */
    public static final int[] u2    = {0x7f030036, 0x7f03007a, 0x7f030090,
                                                    0x7f030151, 0x7f030166, 0x7f03024c,
                                                    0x7f03024d, 0x7f03024e, 0x7f03024f,
                                                    0x7f030380, 0x7f0303d0, 0x7f0303d1,
                                                    0x7f0303d2, 0x7f030511
                                                   };
    /**
     * v2 has 8 entries. It shares 0x7f030382, 0x7f030384, 0x7f030385 and 0x7f030389 with S, and it
     * adds 0x7f030387, which S lacks. So v2[6] is 0x7f030387, while the next id after 0x7f030385
     * in S is 0x7f030389.
     */
    public static final int[] v2    = {0x7f0302ed, 0x7f0302ee, 0x7f0302ef,
                                                    0x7f030382, 0x7f030384, 0x7f030385,
                                                    0x7f030387, 0x7f030389
                                                   };
    /**
     * w2 has 19 entries. Of w2, x2 and z2, only w2 holds 0x01010320 and 0x01010321, at positions 1
     * and 2. So w2[3] is 0x01010322, while in x2 and z2 that id is at position 1.
     */
    public static final int[] w2    = {0x0101031f, 0x01010320, 0x01010321,
                                                    0x01010322, 0x01010323, 0x01010324,
                                                    0x01010325, 0x01010326, 0x01010327,
                                                    0x01010328, 0x010103fa, 0x01010440,
                                                    0x7f03016a, 0x7f030224, 0x7f030362,
                                                    0x7f030364, 0x7f0304f7, 0x7f0304f9,
                                                    0x7f0304fb
                                                   };
    /**
     * x2 and z2 each have 21 entries, and they share their first 16. Only the tails differ: x2
     * ends 0x7f030513 to 0x7f030517, and z2 ends 0x7f030512 to 0x7f030516. So x2[16] is
     * 0x7f030513, but z2[16] is 0x7f030512.
     */
    public static final int[] x2    = {0x0101031f, 0x01010322, 0x01010323,
                                                    0x01010324, 0x01010325, 0x01010326,
                                                    0x01010327, 0x01010328, 0x010103fa,
                                                    0x01010440, 0x7f03016a, 0x7f030224,
                                                    0x7f030362, 0x7f030364, 0x7f0304f9,
                                                    0x7f0304fb, 0x7f030513, 0x7f030514,
                                                    0x7f030515, 0x7f030516, 0x7f030517
                                                   };
    /**
     * y2 has 12 entries. Positions 6 to 9 hold the consecutive ids 0x7f030394 to 0x7f030397, and
     * its last id, 0x7f0304f9, also appears in C4.
     */
    public static final int[] y2    = {0x7f03016a, 0x7f030198, 0x7f030224,
                                                    0x7f03027f, 0x7f030364, 0x7f030392,
                                                    0x7f030394, 0x7f030395, 0x7f030396,
                                                    0x7f030397, 0x7f030409, 0x7f0304f9
                                                   };
    public static final int[] z2    = {0x0101031f, 0x01010322, 0x01010323,
                                                    0x01010324, 0x01010325, 0x01010326,
                                                    0x01010327, 0x01010328, 0x010103fa,
                                                    0x01010440, 0x7f03016a, 0x7f030224,
                                                    0x7f030362, 0x7f030364, 0x7f0304f9,
                                                    0x7f0304fb, 0x7f030512, 0x7f030513,
                                                    0x7f030514, 0x7f030515, 0x7f030516
                                                   };
    /**
     * A2 has 13 entries and no id beginning 0x0101. Its last six form two consecutive triples:
     * 0x7f0304fd to 0x7f0304ff, and 0x7f03050c to 0x7f03050e.
     */
    public static final int[] A2    = {0x7f030224, 0x7f030364, 0x7f030365,
                                                    0x7f030366, 0x7f030376, 0x7f030378,
                                                    0x7f030379, 0x7f0304fd, 0x7f0304fe,
                                                    0x7f0304ff, 0x7f03050c, 0x7f03050d,
                                                    0x7f03050e
                                                   };
    /**
     * B2 has 76 entries, so every int here, up to A7 at 73, fits. It goes from 0x7f0302b3 straight
     * to 0x7f0302b5. Its last four ids, from 0x7f030323 to 0x7f030333, appear at the end of none
     * of y1, z1 or B1.
     */
    public static final int[] B2    = {0x010100c4, 0x010100f4, 0x010100f5,
                                                    0x010100f7, 0x010100f8, 0x010100f9,
                                                    0x010100fa, 0x010103b5, 0x010103b6,
                                                    0x7f03006b, 0x7f03006c, 0x7f03006d,
                                                    0x7f0300b5, 0x7f03013e, 0x7f03013f,
                                                    0x7f030228, 0x7f030292, 0x7f030293,
                                                    0x7f030294, 0x7f030295, 0x7f030296,
                                                    0x7f030297, 0x7f030298, 0x7f030299,
                                                    0x7f03029a, 0x7f03029b, 0x7f03029c,
                                                    0x7f03029d, 0x7f03029e, 0x7f03029f,
                                                    0x7f0302a0, 0x7f0302a1, 0x7f0302a2,
                                                    0x7f0302a3, 0x7f0302a4, 0x7f0302a5,
                                                    0x7f0302a6, 0x7f0302a7, 0x7f0302a8,
                                                    0x7f0302a9, 0x7f0302aa, 0x7f0302ab,
                                                    0x7f0302ac, 0x7f0302ad, 0x7f0302ae,
                                                    0x7f0302af, 0x7f0302b0, 0x7f0302b1,
                                                    0x7f0302b2, 0x7f0302b3, 0x7f0302b5,
                                                    0x7f0302b6, 0x7f0302b7, 0x7f0302b8,
                                                    0x7f0302b9, 0x7f0302ba, 0x7f0302bb,
                                                    0x7f0302bc, 0x7f0302bd, 0x7f0302be,
                                                    0x7f0302bf, 0x7f0302c1, 0x7f0302c2,
                                                    0x7f0302c3, 0x7f0302c4, 0x7f0302c5,
                                                    0x7f0302c6, 0x7f0302c7, 0x7f0302c8,
                                                    0x7f0302c9, 0x7f0302cc, 0x7f0302d1,
                                                    0x7f030323, 0x7f030328, 0x7f03032f,
                                                    0x7f030333
                                                   };
    /**
     * C2 has 9 entries, five beginning 0x0101. Positions 2 to 4 hold the consecutive ids
     * 0x01010126 to 0x01010128.
     */
    public static final int[] C2    = {0x010100af, 0x010100c4, 0x01010126,
                                                    0x01010127, 0x01010128, 0x7f03018d,
                                                    0x7f030192, 0x7f030329, 0x7f0303f7
                                                   };
    /**
     * D2 has 4 entries, all beginning 0x0101. Its first, 0x010100b3, is also the only entry of b.
     */
    public static final int[] D2    = {0x010100b3, 0x010100f4, 0x010100f5,
                                                    0x01010181
                                                   };
    /**
     * E2 holds three ids. Its last, 0x7f0304f3, is also the final entry of t5, where it sits at
     * position 29.
     */
    public static final int[] E2    = {0x7f030250, 0x7f030254, 0x7f0304f3
                                                   };
    /**
     * I2 holds two consecutive ids, 0x010102ac and 0x010102ad.
     */
    public static final int[] I2    = {0x010102ac, 0x010102ad};
    /**
     * J2 runs from 0x7f030050 to 0x7f030053 and then jumps to 0x7f030057. So J2[4] is 0x7f030057,
     * not 0x7f030054.
     */
    public static final int[] J2    = {0x7f030050, 0x7f030051, 0x7f030052,
                                                    0x7f030053, 0x7f030057
                                                   };
    /**
     * K2's six ids run without a gap, so K2[i] equals 0x7f0302f0 + i. For example, K2[5] is
     * 0x7f0302f5.
     */
    public static final int[] K2    = {0x7f0302f0, 0x7f0302f1, 0x7f0302f2,
                                                    0x7f0302f3, 0x7f0302f4, 0x7f0302f5
                                                   };
    /**
     * L2 has 7 entries. Its last four run consecutively from 0x7f030401 to 0x7f030404, at
     * positions 3 to 6.
     */
    public static final int[] L2    = {0x01010220, 0x0101048c, 0x7f0301a5,
                                                    0x7f030401, 0x7f030402, 0x7f030403,
                                                    0x7f030404
                                                   };
    /**
     * T2 has 22 entries. Positions 1 to 4 hold 0x010101b7 to 0x010101ba, and the same four ids
     * open D3 at positions 0 to 3. So T2[1] and D3[0] hold the same id.
     */
    public static final int[] T2    = {0x010100d4, 0x010101b7, 0x010101b8,
                                                    0x010101b9, 0x010101ba, 0x010101e5,
                                                    0x7f030057, 0x7f030058, 0x7f03015a,
                                                    0x7f0301af, 0x7f03023f, 0x7f030241,
                                                    0x7f030242, 0x7f030243, 0x7f030246,
                                                    0x7f030247, 0x7f0303ce, 0x7f0303e6,
                                                    0x7f0303ee, 0x7f030432, 0x7f030433,
                                                    0x7f0304dc
                                                   };
    /**
     * o3 has 4 entries. Its last two, 0x7f0303e3 and 0x7f030408, are also in l1, at positions 4
     * and 6.
     */
    public static final int[] o3    = {0x0101000e, 0x7f0300bb, 0x7f0303e3,
                                                    0x7f030408
                                                   };
    /**
     * t3 has 11 entries. Positions 2 to 5 run from 0x7f030175 to 0x7f030178, and positions 8 to 10
     * run from 0x7f030523 to 0x7f030525.
     */
    public static final int[] t3    = {0x0101020d, 0x7f030057, 0x7f030175,
                                                    0x7f030176, 0x7f030177, 0x7f030178,
                                                    0x7f030372, 0x7f0303bf, 0x7f030523,
                                                    0x7f030524, 0x7f030525
                                                   };
    /**
     * D3 has 10 entries: four beginning 0x0101 and then six ids between 0x7f030262 and 0x7f03027c.
     */
    public static final int[] D3    = {0x010101b7, 0x010101b8, 0x010101b9,
                                                    0x010101ba, 0x7f030262, 0x7f03026e,
                                                    0x7f03026f, 0x7f030276, 0x7f030277,
                                                    0x7f03027c
                                                   };
    /**
     * O3 has 13 entries. Positions 3 to 6 hold the consecutive ids 0x7f0300bf to 0x7f0300c2, and
     * it ends with 0x7f030432 and 0x7f030433, the same pair that closes m5.
     */
    public static final int[] O3    = {0x010101e5, 0x7f0300a4, 0x7f0300bd,
                                                    0x7f0300bf, 0x7f0300c0, 0x7f0300c1,
                                                    0x7f0300c2, 0x7f0303ce, 0x7f0303e6,
                                                    0x7f0303ee, 0x7f030429, 0x7f030432,
                                                    0x7f030433
                                                   };
    /**
     * P3 has 11 entries, and its last id is 0x7f030505. That id is the only entry of M5 and the
     * second entry of c4.
     */
    public static final int[] P3    = {0x01010107, 0x7f030096, 0x7f030098,
                                                    0x7f03009a, 0x7f03009b, 0x7f03009f,
                                                    0x7f0300b4, 0x7f0300c4, 0x7f0301c4,
                                                    0x7f0301cb, 0x7f030505
                                                   };
    /**
     * a4 holds two consecutive ids, 0x7f03042a and 0x7f03042b.
     */
    public static final int[] a4    = {0x7f03042a, 0x7f03042b
                                                   };
    /**
     * b4 has 5 entries. It goes 0x7f03018e, 0x7f030190, 0x7f030191, 0x7f030193, so b4[1] is
     * 0x7f030190 rather than 0x7f03018f.
     */
    public static final int[] b4    = {0x7f03018e, 0x7f030190, 0x7f030191,
                                                    0x7f030193, 0x7f030288
                                                   };
    /**
     * c4 holds 0x7f03009f and 0x7f030505, which are P3[5] and P3[10]. Positions 0 and 1 here
     * correspond to 5 and 10 there.
     */
    public static final int[] c4    = {0x7f03009f, 0x7f030505
                                                   };
    /**
     * f4 holds two ids, 0x7f0303e6 and 0x7f0303ee. The same pair appears, always adjacent, in R,
     * S, w0, J4, m5, n5 and g6.
     */
    public static final int[] f4    = {0x7f0303e6, 0x7f0303ee
                                                   };
    /**
     * i4 has 7 entries: four consecutive ids from 0x7f0304b5 to 0x7f0304b8, then three from
     * 0x7f0304ee to 0x7f0304f0.
     */
    public static final int[] i4    = {0x7f0304b5, 0x7f0304b6, 0x7f0304b7,
                                                    0x7f0304b8, 0x7f0304ee, 0x7f0304ef,
                                                    0x7f0304f0
                                                   };
    /**
     * j4 and n4 differ only in their first id, 0x010104b6 here and 0x01010034 there. Positions 1
     * and 2 hold the same two ids in both.
     */
    public static final int[] j4    = {0x010104b6, 0x0101057f, 0x7f0302d6
                                                   };
    public static final int[] n4    = {0x01010034, 0x0101057f, 0x7f0302d6
                                                   };
    /**
     * r4 holds 0x7f030057, 0x7f0300e6 and 0x7f030280. Its first id also appears in Q, S, R1, T2,
     * t3, I4, Z4, a5, n5, v5, G7 and L7.
     */
    public static final int[] r4    = {0x7f030057, 0x7f0300e6, 0x7f030280
                                                   };
    /**
     * s4 has 5 entries, and its third, 0x7f03036b, also appears in Q, Z4 and a5. Positions 3 and 4
     * are 0x7f03043b and 0x7f0304ce.
     */
    public static final int[] s4    = {0x7f0302e9, 0x7f0302eb, 0x7f03036b,
                                                    0x7f03043b, 0x7f0304ce
                                                   };
    /**
     * y4 has 6 entries, all beginning 0x0101. Its last three are the consecutive ids 0x010101de to
     * 0x010101e0.
     */
    public static final int[] y4    = {0x0101000e, 0x010100d0, 0x01010194,
                                                    0x010101de, 0x010101df, 0x010101e0
                                                   };
    /**
     * z4 has 23 entries, thirteen beginning 0x0101 and ten beginning 0x7f03. So z4[13] is
     * 0x7f03000f, the first of the 0x7f03 ids.
     */
    public static final int[] z4    = {0x01010002, 0x0101000e, 0x010100d0,
                                                    0x01010106, 0x01010194, 0x010101de,
                                                    0x010101df, 0x010101e1, 0x010101e2,
                                                    0x010101e3, 0x010101e4, 0x010101e5,
                                                    0x0101026f, 0x7f03000f, 0x7f030023,
                                                    0x7f030025, 0x7f030035, 0x7f030142,
                                                    0x7f030246, 0x7f030247, 0x7f030374,
                                                    0x7f0303f5, 0x7f0304e4
                                                   };
    /**
     * A4 has 9 entries. Positions 1 to 6 hold the consecutive ids 0x0101012c to 0x01010131.
     */
    public static final int[] A4    = {0x010100ae, 0x0101012c, 0x0101012d,
                                                    0x0101012e, 0x0101012f, 0x01010130,
                                                    0x01010131, 0x7f0303b3, 0x7f030434
                                                   };
    /**
     * B4's six ids run without a gap, so B4[i] equals 0x7f030334 + i, and B4[5] is 0x7f030339.
     */
    public static final int[] B4    = {0x7f030334, 0x7f030335, 0x7f030336,
                                                    0x7f030337, 0x7f030338, 0x7f030339
                                                   };
    /**
     * C4 has 10 entries. Positions 6 to 8 hold 0x7f0303b8 to 0x7f0303ba, and its last, 0x7f0304f9,
     * appears in several larger arrays such as y1 and w2.
     */
    public static final int[] C4    = {0x7f030038, 0x7f03003b, 0x7f030198,
                                                    0x7f030361, 0x7f030363, 0x7f030392,
                                                    0x7f0303b8, 0x7f0303b9, 0x7f0303ba,
                                                    0x7f0304f9
                                                   };
    /**
     * D4 holds two ids, 0x7f030377 and 0x7f03037a.
     */
    public static final int[] D4    = {0x7f030377, 0x7f03037a
                                                   };
    /**
     * E4 has 6 entries, all beginning 0x7f03, from 0x7f03003e to 0x7f0303fa.
     */
    public static final int[] E4    = {0x7f03003e, 0x7f030167, 0x7f03028a,
                                                    0x7f03033a, 0x7f030362, 0x7f0303fa
                                                   };
    /**
     * F4 holds 0x7f030179 and 0x7f03028b. The second also appears in I7, at position 5.
     */
    public static final int[] F4    = {0x7f030179, 0x7f03028b
                                                   };
    /**
     * G4 holds three consecutive ids, so G4[i] equals 0x7f03046c + i for i from 0 to 2.
     */
    public static final int[] G4    = {0x7f03046c, 0x7f03046d, 0x7f03046e
                                                   };
    /**
     * H4 has 5 entries, three beginning 0x0101 and two beginning 0x7f03. Its last, 0x7f0303e6,
     * appears here without its usual partner 0x7f0303ee.
     */
    public static final int[] H4    = {0x01010155, 0x01010159, 0x010101a5,
                                                    0x7f0302ec, 0x7f0303e6
                                                   };
    /**
     * I4 has 16 entries. Positions 8 to 13 include the consecutive ids 0x7f03026b to 0x7f03026d
     * and 0x7f030279 to 0x7f03027c.
     */
    public static final int[] I4    = {0x7f030026, 0x7f030057, 0x7f0301af,
                                                    0x7f030260, 0x7f030261, 0x7f030266,
                                                    0x7f030267, 0x7f03026b, 0x7f03026c,
                                                    0x7f03026d, 0x7f030279, 0x7f03027a,
                                                    0x7f03027b, 0x7f03027c, 0x7f030285,
                                                    0x7f03032a
                                                   };
    /**
     * J4 has 8 entries. Its first, 0x7f03022b, also appears in K4 at position 9 and in a5.
     */
    public static final int[] J4    = {0x7f03022b, 0x7f030269, 0x7f03032c,
                                                    0x7f030382, 0x7f030387, 0x7f030389,
                                                    0x7f0303e6, 0x7f0303ee
                                                   };
    /**
     * K4 has 36 entries, positions 0 to 35. R6 holds 0x24 (36), which equals K4's length and is
     * already one past its last position. Ints up to Q6 (0x23 = 35) still fit.
     */
    public static final int[] K4    = {0x010100b3, 0x010100d4, 0x010100dd,
                                                    0x0101011f, 0x7f030080,
                                                    0x7f030190, 0x7f030191, 0x7f0301a3,
                                                    0x7f0301af, 0x7f03022b, 0x7f030261,
                                                    0x7f030263, 0x7f030265, 0x7f030266,
                                                    0x7f030267, 0x7f030268, 0x7f03026d,
                                                    0x7f03026e, 0x7f03026f, 0x7f030270,
                                                    0x7f030271, 0x7f030272, 0x7f030273,
                                                    0x7f030274, 0x7f030278, 0x7f03027a,
                                                    0x7f03027c, 0x7f03027d, 0x7f03032a,
                                                    0x7f0303e6, 0x7f0303ee, 0x7f030435,
                                                    0x7f030436, 0x7f030437, 0x7f030438,
                                                    0x7f0304e5
                                                   };
    /**
     * L4 holds two ids, 0x7f0300e3 and 0x7f03046b.
     */
    public static final int[] L4    = {0x7f0300e3, 0x7f03046b
                                                   };
    /**
     * M4 has 19 entries. Positions 11 to 15 hold the consecutive ids 0x7f030417 to 0x7f03041b, and
     * positions 16 to 18 hold 0x7f0304e6 to 0x7f0304e8.
     */
    public static final int[] M4    = {0x7f030044, 0x7f030195, 0x7f030196,
                                                    0x7f030197, 0x7f0302d5, 0x7f03031f,
                                                    0x7f030327, 0x7f030367, 0x7f030370,
                                                    0x7f03037c, 0x7f0303cf, 0x7f030417,
                                                    0x7f030418, 0x7f030419, 0x7f03041a,
                                                    0x7f03041b, 0x7f0304e6, 0x7f0304e7,
                                                    0x7f0304e8
                                                   };
    /**
     * N4 has 3 entries. Its first, 0x01010176, also appears in G5 at position 1.
     */
    public static final int[] N4    = {0x01010176, 0x010102c9, 0x7f03037f
                                                   };
    /**
     * O4's only entry is 0x7f030426, so 0 is its single valid position.
     */
    public static final int[] O4    = {0x7f030426
                                                   };
    /**
     * P4 has 5 entries: 0x010100dc and 0x0101031f, then three ids beginning 0x7f03 that end with
     * 0x7f03050f.
     */
    public static final int[] P4    = {0x010100dc, 0x0101031f, 0x7f0302b4,
                                                    0x7f030362, 0x7f03050f
                                                   };
    /**
     * Q4's only entry, 0x7f03030c, is also q1[1].
     */
    public static final int[] Q4    = {0x7f03030c
                                                   };
    /**
     * S4 holds two ids, 0x7f030331 and 0x7f030507.
     */
    public static final int[] S4    = {0x7f030331, 0x7f030507
                                                   };
    /**
     * T4 holds two ids, 0x7f030381 and 0x7f030388.
     */
    public static final int[] T4    = {0x7f030381, 0x7f030388
                                                   };
    /**
     * U4 has 12 entries. Positions 3 to 7 hold the consecutive ids 0x7f0301ea to 0x7f0301ee.
     */
    public static final int[] U4    = {0x010100c4, 0x010100eb, 0x010100f1,
                                                    0x7f0301ea, 0x7f0301eb, 0x7f0301ec,
                                                    0x7f0301ed, 0x7f0301ee, 0x7f03028c,
                                                    0x7f0303cd, 0x7f03040e, 0x7f03041d
                                                   };
    /**
     * W4's only entry is 0x7f03025a.
     */
    public static final int[] W4    = {0x7f03025a
                                                   };
    /**
     * X4's only entry is 0x7f030075, the id that S skips between its positions 8 and 9.
     */
    public static final int[] X4    = {0x7f030075
                                                   };
    /**
     * Z4 has 13 entries, three beginning 0x0101. Positions 4 and 5 are 0x7f03017a and 0x7f03017c,
     * and 0x7f03017b, which falls between them, appears in a5.
     */
    public static final int[] Z4    = {0x01010034, 0x0101014f, 0x01010150,
                                                    0x7f030057, 0x7f03017a, 0x7f03017c,
                                                    0x7f0301af, 0x7f030221, 0x7f030233,
                                                    0x7f03036b, 0x7f030432, 0x7f030433,
                                                    0x7f0304cc
                                                   };
    /**
     * a5 has 29 entries, positions 0 to 28. Its first seven ids begin 0x0101, so a5[7] is
     * 0x7f030039, the first of the 0x7f03 ids.
     */
    public static final int[] a5    = {0x01010034, 0x010100da, 0x0101011f,
                                                    0x0101014f, 0x01010150, 0x01010220,
                                                    0x01010264, 0x7f030039, 0x7f03003a,
                                                    0x7f030046, 0x7f03004d, 0x7f030057,
                                                    0x7f0300e8, 0x7f030138, 0x7f03017b,
                                                    0x7f030227, 0x7f03022b, 0x7f030233,
                                                    0x7f030248, 0x7f030289, 0x7f0303bb,
                                                    0x7f0303bc, 0x7f0303d7, 0x7f0303d8,
                                                    0x7f0303d9, 0x7f030439, 0x7f030442,
                                                    0x7f030504, 0x7f030510
                                                   };
    /**
     * b5's ten ids run from 0x7f030155 to 0x7f03015f but skip 0x7f03015a, so b5[5] is 0x7f03015b.
     * The skipped id appears in T2.
     */
    public static final int[] b5    = {0x7f030155, 0x7f030156, 0x7f030157,
                                                    0x7f030158, 0x7f030159, 0x7f03015b,
                                                    0x7f03015c, 0x7f03015d, 0x7f03015e,
                                                    0x7f03015f
                                                   };
    /**
     * m5 has 11 entries. Positions 0 to 6 run consecutively from 0x7f030149 to 0x7f03014f, so
     * m5[i] equals 0x7f030149 + i for i up to 6.
     */
    public static final int[] m5    = {0x7f030149, 0x7f03014a, 0x7f03014b,
                                                    0x7f03014c, 0x7f03014d, 0x7f03014e,
                                                    0x7f03014f, 0x7f0303e6, 0x7f0303ee,
                                                    0x7f030432, 0x7f030433
                                                   };
    /**
     * n5 has 8 entries. Its first three, 0x0101011f, 0x01010120 and 0x01010440, also open S in the
     * same order.
     */
    public static final int[] n5    = {0x0101011f, 0x01010120, 0x01010440,
                                                    0x7f030057, 0x7f030070, 0x7f030154,
                                                    0x7f0303e6, 0x7f0303ee
                                                   };
    /**
     * t5 has 30 entries, five beginning 0x0101. Positions 10 to 12 hold the consecutive ids
     * 0x7f0304b2 to 0x7f0304b4, and the run resumes with 0x7f0304b9 at position 13.
     */
    public static final int[] t5    = {0x0101000e, 0x01010024, 0x01010146,
                                                    0x010102de, 0x010102df, 0x7f030229,
                                                    0x7f03022a, 0x7f030283, 0x7f030284,
                                                    0x7f030332, 0x7f0304b2, 0x7f0304b3,
                                                    0x7f0304b4, 0x7f0304b9, 0x7f0304ba,
                                                    0x7f0304bb, 0x7f0304bf, 0x7f0304c0,
                                                    0x7f0304c1, 0x7f0304c2, 0x7f0304c3,
                                                    0x7f0304c7, 0x7f0304c8, 0x7f0304c9,
                                                    0x7f0304ea, 0x7f0304eb, 0x7f0304ec,
                                                    0x7f0304f1, 0x7f0304f2, 0x7f0304f3
                                                   };
    /**
     * u5 holds three consecutive ids, 0x7f03040b to 0x7f03040d.
     */
    public static final int[] u5    = {0x7f03040b, 0x7f03040c, 0x7f03040d
                                                   };
    /**
     * v5 has 10 entries and ends with 0x7f0303e6 and 0x7f0303ee, at positions 8 and 9.
     */
    public static final int[] v5    = {0x0101011f, 0x7f030024, 0x7f03003c,
                                                    0x7f030054, 0x7f030057, 0x7f030058,
                                                    0x7f0301af, 0x7f030320, 0x7f0303e6,
                                                    0x7f0303ee
                                                   };
    /**
     * G5 has 5 entries, four beginning 0x0101. Its last, 0x7f0303a3, also appears in a.
     */
    public static final int[] G5    = {0x010100b2, 0x01010176, 0x0101017b,
                                                    0x01010262, 0x7f0303a3
                                                   };
    /**
     * H5 holds 0x010100d0 and 0x7f030140, and the second is J7[0]. So H5[1] and J7[0] hold the
     * same id.
     */
    public static final int[] H5    = {0x010100d0, 0x7f030140
                                                   };
    /**
     * I5 matches h entry for entry. Because they are separate arrays, editing one leaves the other
     * unchanged.
     */
    public static final int[] I5    = {0x0101011c, 0x01010194, 0x01010195,
                                                    0x01010196, 0x0101030c, 0x0101030d
                                                   };
    /**
     * J5's only entry, 0x01010199, also appears as i[1] and j[0].
     */
    public static final int[] J5    = {0x01010199
                                                   };
    /**
     * K5's only entry is 0x7f03017d.
     */
    public static final int[] K5    = {0x7f03017d
                                                   };
    /**
     * L5 has 14 entries. Three begin 0x0101, and positions 8 to 10 hold the consecutive ids
     * 0x7f0304bc to 0x7f0304be.
     */
    public static final int[] L5    = {0x01010124, 0x01010125, 0x01010142,
                                                    0x7f0303fc, 0x7f030416, 0x7f030446,
                                                    0x7f030447, 0x7f03044b, 0x7f0304bc,
                                                    0x7f0304bd, 0x7f0304be, 0x7f0304e9,
                                                    0x7f0304f5, 0x7f0304f6
                                                   };
    /**
     * M5's only entry is 0x7f030505, the same id as c4[1] and P3[10].
     */
    public static final int[] M5    = {0x7f030505
                                                   };
    /**
     * O5 holds three ids, all beginning 0x0101: 0x01010002, 0x010100f2 and 0x0101014f.
     */
    public static final int[] O5    = {0x01010002, 0x010100f2, 0x0101014f
                                                   };
    /**
     * P5 has 27 entries. Positions 0 to 21 run without a gap from 0x7f03044e to 0x7f030463,
     * because 0x463 - 0x44e is 21. Then 0x7f030464 is skipped, so P5[22] is 0x7f030465.
     */
    public static final int[] P5    = {0x7f03044e, 0x7f03044f, 0x7f030450,
                                                    0x7f030451, 0x7f030452, 0x7f030453,
                                                    0x7f030454, 0x7f030455, 0x7f030456,
                                                    0x7f030457, 0x7f030458, 0x7f030459,
                                                    0x7f03045a, 0x7f03045b, 0x7f03045c,
                                                    0x7f03045d, 0x7f03045e, 0x7f03045f,
                                                    0x7f030460, 0x7f030461, 0x7f030462,
                                                    0x7f030463, 0x7f030465, 0x7f030466,
                                                    0x7f030468, 0x7f030469, 0x7f03046a
                                                   };
    /**
     * Q5 has 16 entries. Its first twelve begin 0x0101, so Q5[12] is 0x7f030215, the first id
     * beginning 0x7f03.
     */
    public static final int[] Q5    = {0x01010095, 0x01010096, 0x01010097,
                                                    0x01010098, 0x0101009a, 0x0101009b,
                                                    0x01010161, 0x01010162, 0x01010163,
                                                    0x01010164, 0x010103ac, 0x01010585,
                                                    0x7f030215, 0x7f03021e, 0x7f03046f,
                                                    0x7f0304a6
                                                   };
    /**
     * e6's only entry is 0x7f0304a1.
     */
    public static final int[] e6    = {0x7f0304a1
                                                   };
    /**
     * g6 has 74 entries, positions 0 to 73. A7 (73) is exactly its last position, so no int field
     * here runs past its end.
     */
    public static final int[] g6    = {0x0101000e, 0x0101009a, 0x0101011f,
                                                    0x0101013f, 0x01010150, 0x01010157,
                                                    0x0101015a, 0x7f030085, 0x7f030086,
                                                    0x7f030087, 0x7f030088, 0x7f030089,
                                                    0x7f03008a, 0x7f03008b, 0x7f03008c,
                                                    0x7f03008d, 0x7f03008e, 0x7f03008f,
                                                    0x7f030160, 0x7f030161, 0x7f030162,
                                                    0x7f030163, 0x7f030164, 0x7f030165,
                                                    0x7f030168, 0x7f030169, 0x7f0301b7,
                                                    0x7f0301b8, 0x7f0301b9, 0x7f0301ba,
                                                    0x7f0301bb, 0x7f0301bc, 0x7f0301bd,
                                                    0x7f0301be, 0x7f0301c5, 0x7f0301c6,
                                                    0x7f0301c7, 0x7f0301c8, 0x7f0301c9,
                                                    0x7f0301ca, 0x7f0301cc, 0x7f0301cd,
                                                    0x7f0301d0, 0x7f03022d, 0x7f03022e,
                                                    0x7f03022f, 0x7f030230, 0x7f030236,
                                                    0x7f030237, 0x7f030238, 0x7f030239,
                                                    0x7f03038d, 0x7f03038e, 0x7f03038f,
                                                    0x7f030390, 0x7f030391, 0x7f03039c,
                                                    0x7f03039d, 0x7f03039e, 0x7f0303b0,
                                                    0x7f0303b1, 0x7f0303b2, 0x7f0303e6,
                                                    0x7f0303ee, 0x7f03041f, 0x7f030420,
                                                    0x7f030421, 0x7f030422, 0x7f030423,
                                                    0x7f030424, 0x7f030425, 0x7f03043f,
                                                    0x7f030440, 0x7f030441
                                                   };
    /**
     * B7 holds 0x01010034 followed by the consecutive ids 0x7f0301bf and 0x7f0301c0.
     */
    public static final int[] B7    = {0x01010034, 0x7f0301bf, 0x7f0301c0
                                                   };
    /**
     * F7 has 30 entries. Positions 5 to 10 run from 0x7f030143 to 0x7f030148, the same six ids
     * that a holds at positions 3 to 8.
     */
    public static final int[] F7    = {0x010100af, 0x01010140, 0x7f030097,
                                                    0x7f0300f0, 0x7f0300f1, 0x7f030143,
                                                    0x7f030144, 0x7f030145, 0x7f030146,
                                                    0x7f030147, 0x7f030148, 0x7f0302e8,
                                                    0x7f0302ea, 0x7f030321, 0x7f03032a,
                                                    0x7f030369, 0x7f03036a, 0x7f0303a3,
                                                    0x7f03043a, 0x7f03043c, 0x7f03043d,
                                                    0x7f0304cd, 0x7f0304d1, 0x7f0304d2,
                                                    0x7f0304d3, 0x7f0304d4, 0x7f0304d5,
                                                    0x7f0304d6, 0x7f0304d8, 0x7f0304d9
                                                   };
    /**
     * G7 has 9 entries, seven beginning 0x0101. So G7[7] is 0x7f030057 and G7[8] is 0x7f0303f8.
     */
    public static final int[] G7    = {0x01010034, 0x01010098, 0x010100d5,
                                                    0x010100f6, 0x0101013f, 0x01010140,
                                                    0x0101014f, 0x7f030057, 0x7f0303f8
                                                   };
    /**
     * H7 has 12 entries and begins at 0x01010320, which is w2[1]. From there through 0x01010440 it
     * repeats w2's run, so H7[i] equals w2[i + 1] up to H7[10].
     */
    public static final int[] H7    = {0x01010320, 0x01010321, 0x01010322,
                                                    0x01010323, 0x01010324, 0x01010325,
                                                    0x01010326, 0x01010327, 0x01010328,
                                                    0x010103fa, 0x01010440, 0x7f0304f7
                                                   };
    /**
     * I7 has 11 entries. Its one id beginning 0x0101, 0x010100d0, comes first, and it also appears
     * in i, q2, y4, z4 and H5.
     */
    public static final int[] I7    = {0x010100d0, 0x7f03004c, 0x7f03013c,
                                                    0x7f03013d, 0x7f0301a9, 0x7f03028b,
                                                    0x7f03035f, 0x7f030392, 0x7f03041e,
                                                    0x7f0304f8, 0x7f0304fa
                                                   };
    /**
     * J7 has 5 entries: 0x7f030140, then four consecutive ids from 0x7f0303c8 to 0x7f0303cb.
     */
    public static final int[] J7    = {0x7f030140, 0x7f0303c8, 0x7f0303c9,
                                                    0x7f0303ca, 0x7f0303cb
                                                   };
    /**
     * K7 begins with 0x01010000, the smallest value in any array here. The array holds 5 entries
     * in total.
     */
    public static final int[] K7    = {0x01010000, 0x010100da, 0x7f030383,
                                                    0x7f030386, 0x7f0304b0
                                                   };
    /**
     * L7 holds 0x010100d4, 0x7f030057 and 0x7f030058, and the first id also opens k and T2.
     */
    public static final int[] L7    = {0x010100d4, 0x7f030057, 0x7f030058
                                                   };
    /**
     * M7's only entry is 0x010100c4, the id that opens y1, z1, B1, B2 and U4.
     */
    public static final int[] M7    = {0x010100c4
                                                   };
    /**
     * N7 is the last array created during class initialization, and the fields are assigned in
     * textual order. No array here refers to another, so reordering declarations would not change
     * any array's contents.
     */
    public static final int[] N7    = {0x010100d0, 0x010100f2, 0x010100f3
                                                   };
}
