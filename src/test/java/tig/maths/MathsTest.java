/*
 * Tests the 2D and 3D vector and matrix helpers: products, norms, sums, rotations, determinant,
 * inverse and text output, plus Matrix3.main. Floating results are compared with a small tolerance
 * through assertVector and assertMatrix, while exact cases compare toString text.
 */
package tig.maths;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import tig.GeneralConstants;

/**
 * Implemented only to use LS when building expected output.
 */
public class MathsTest implements GeneralConstants
{
	/**
	 * Tolerance for rounding in rotations and inversion, where exact equality would fail.
	 */
	private static final double EPS = 1e-12;

	private static void assertVector(double x0, double x1, double x2, Vector3 v)
	{
		assertArrayEquals(new double[] {x0, x1, x2}, new double[] {v.x0, v.x1, v.x2}, EPS, v.toString());
	}

	private static void assertMatrix(Matrix3 expected, Matrix3 actual)
	{
		assertArrayEquals(
			new double[] {expected.m00, expected.m01, expected.m02, expected.m10, expected.m11, expected.m12, expected.m20, expected.m21, expected.m22},
			new double[] {actual.m00, actual.m01, actual.m02, actual.m10, actual.m11, actual.m12, actual.m20, actual.m21, actual.m22},
			EPS, actual.toString());
	}

	@Test
	public void vector2()
	{
		Vector2 a = new Vector2(3, 4);
		assertEquals(5., Vector2.norm(a));
		// Matrix2 arguments are given row by row: rows (1,0) and (1,1) send (3,4) to (3, 3+4) =
		// (3,7).
		assertEquals("(3.0, 7.0)", Vector2.mul(new Matrix2(1, 0, 1, 1), a).toString());
		assertEquals("(6.0, 8.0)", Vector2.mul(2, a).toString());
		assertEquals("(4.0, 6.0)", Vector2.add(a, new Vector2(new double[] {1, 2})).toString());
		assertEquals("(2.0, 2.0)", Vector2.sub(a, new Vector2(1, 2)).toString());
		assertEquals("(-3.0, -4.0)", Vector2.negate(a).toString());
		assertThrows(IllegalArgumentException.class, () -> new Vector2(new double[3]));
	}

	@Test
	public void vector3()
	{
		Vector3 a = new Vector3(1, 2, 2);
		assertEquals(3., Vector3.norm(a));
		// Lower-triangular rows give running sums of (1,2,2): 1, 1+2=3, 1+2+2=5.
		assertVector(1, 3, 5, Vector3.mul(new Matrix3(1, 0, 0, 1, 1, 0, 1, 1, 1), a));
		assertVector(2, 4, 4, Vector3.mul(2, a));
		assertVector(2, 4, 5, Vector3.add(a, new Vector3(new double[] {1, 2, 3})));
		assertVector(0, 0, -1, Vector3.sub(a, new Vector3(1, 2, 3)));
		assertEquals("(-1.0, -2.0, -2.0)", Vector3.negate(a).toString());
		assertThrows(IllegalArgumentException.class, () -> new Vector3(new double[2]));
	}

	@Test
	public void vector3CloneIsACopy()
	{
		Vector3 a = new Vector3(1, 2, 3);
		Vector3 b = Vector3.doClone(a);
		assertVector(1, 2, 3, b);
		b.x0 = 9;
		assertVector(1, 2, 3, a);
	}

	@Test
	public void rotations()
	{
		double h = Math.PI / 2;
		// A quarter turn about x sends y to -z, about y sends x to z, and about z sends x to -y.
		assertVector(0, 0, -1, Vector3.mul(Matrix3.getRotX(h), new Vector3(0, 1, 0)));
		assertVector(0, 0, 1, Vector3.mul(Matrix3.getRotY(h), new Vector3(1, 0, 0)));
		assertVector(0, -1, 0, Vector3.mul(Matrix3.getRotZ(h), new Vector3(1, 0, 0)));
		// mul(A,B) applies B first, then A
		Vector3 v = new Vector3(1, 2, 3);
		Matrix3 A = Matrix3.getRotZ(0.3);
		Matrix3 B = Matrix3.getRotX(1.1);
		Vector3 w = Vector3.mul(A, Vector3.mul(B, v));
		// A(Bv) must equal (AB)v, so Matrix3.mul keeps the usual product order.
		assertVector(w.x0, w.x1, w.x2, Vector3.mul(Matrix3.mul(A, B), v));
	}

	@Test
	public void matrix3DetInverseAndText()
	{
		Matrix3 M = new Matrix3(2, -1, 22, -1, 3, -34, 4, 3, 1);
		Matrix3 id = Matrix3.getIdentityMatrix();
		assertMatrix(M, Matrix3.mul(id, M));
		// Expanding along the first row: 2*105 - (-1)*135 + 22*(-15) = 210 + 135 - 330 = 15.
		assertEquals(15., Matrix3.det(M), EPS);
		// Both orders are checked, since the inverse must work on either side.
		assertMatrix(id, Matrix3.mul(Matrix3.invert(M), M));
		assertMatrix(id, Matrix3.mul(M, Matrix3.invert(M)));
		// toString writes each row as tab-separated values ending in LS.
		assertEquals("1.0\t0.0\t0.0" + LS + "0.0\t1.0\t0.0" + LS + "0.0\t0.0\t1.0" + LS, id.toString());
	}

	private static String runMain(String... args)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try
		{
			Matrix3.main(args);
		}
		finally
		{
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	public void mainTestInvert()
	{
		String s = runMain("testInvert");
		assertTrue(s.startsWith("Matrix : " + LS + "2.0\t-1.0\t22.0" + LS), s);
		assertTrue(s.contains("minors : " + LS + "105.0\t135.0\t-15.0" + LS), s);
		assertTrue(s.contains("det : 15.0" + LS), s);
		// The first row of minors is 105, 135, -15, and the inverse starts with 105/15 = 7.
		assertTrue(s.contains("invert : " + LS + "7.0\t"), s);
		assertTrue(s.contains("identity M-1 x M: " + LS + "1.0\t"), s);
		assertTrue(s.contains("identity : M x M-1" + LS + "1.0\t"), s);
		// Any first argument other than testInvert, or none at all, prints only the usage line.
		assertEquals("first argument must be 'testInvert'" + LS, runMain("other"));
		assertEquals("first argument must be 'testInvert'" + LS, runMain());
	}
}
