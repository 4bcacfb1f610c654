/*
 * Mutable 2x2 matrix; mXY is row X, column Y, as Vector2.mul reads it.
 */
package tig.maths;

/**
 *
 * Simple matrix structure
 *
 */
public class Matrix2
{
	public double m00, m01;
	public double m10, m11;

	public Matrix2(double x00, double x01, double x10, double x11)
	{
		m00 = x00; m01 = x01;
		m10 = x10; m11 = x11;
	}
}
