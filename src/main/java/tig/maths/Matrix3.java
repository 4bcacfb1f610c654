package tig.maths;

import org.apache.commons.math3.util.FastMath;

import tig.GeneralConstants;

/**
 *
 * Simple matrix structure
 *
 */
public class Matrix3 implements GeneralConstants
{
	/**
	 * Public fields named m<row><col>; mul, det and Vector3.mul read them row by row.
	 */
	public double m00, m01, m02;
	public double m10, m11, m12;
	public double m20, m21, m22;

	public Matrix3(double x00, double x01, double x02,
								 double x10, double x11, double x12,
								 double x20, double x21, double x22)
	{
		m00 = x00; m01 = x01; m02 = x02;
		m10 = x10; m11 = x11; m12 = x12;
		m20 = x20; m21 = x21; m22 = x22;
	}

	public String toString()
	{
		// Columns are separated by tabs, and every row, the last one included, ends with LS.
		return (
						m00+"\t"+m01+"\t"+m02+LS+
						m10+"\t"+m11+"\t"+m12+LS+
						m20+"\t"+m21+"\t"+m22+LS);
	}

	/**
	 * Identity matrix
	 * <p>
	 * Multiplication by this matrix gives as result the init one.
	 * <br>
	 * See the <code>mul</code> method.
	 * @return Identity matrix
	 */
	public static Matrix3 getIdentityMatrix()
	{
		return new Matrix3(1.,0.,0.,
											 0.,1.,0.,
											 0.,0.,1.);
	}

	/**
	 * X rotation matrix
	 *
	 * Use Open GL - based matrix factors
	 *
	 * @param alpha angle of rotation
	 * @return X rotation matrix
	 */
	public static Matrix3 getRotX(double alpha)
	{
		// With Vector3.mul, (0,1,0) becomes (0, c, -s). Each rotation here is the transpose of the
		// usual counter-clockwise matrix.
		double c = FastMath.cos(alpha);
		double s = FastMath.sin(alpha);
		return new Matrix3(1.,0.,0.,
											 0., c, s,
											 0.,-s, c);
	}

	/**
	 * Y rotation matrix
	 *
	 * Use Open GL - based matrix factors
	 *
	 * @param alpha angle of rotation
	 * @return Y rotation matrix
	 */
	public static Matrix3 getRotY(double alpha)
	{
		double c = FastMath.cos(alpha);
		double s = FastMath.sin(alpha);
		return new Matrix3( c,0.,-s,
											 0.,1., 0.,
											 s,0., c);
	}

	/**
	 * Z rotation matrix
	 *
	 * Use Open GL - based matrix factors
	 *
	 * @param alpha angle of rotation
	 * @return Z rotation matrix
	 */
	public static Matrix3 getRotZ(double alpha)
	{
		// Example: getRotZ(PI/2) applied to (1,0,0) by Vector3.mul gives (0,-1,0), up to rounding.
		double c = FastMath.cos(alpha);
		double s = FastMath.sin(alpha);
		return new Matrix3(  c, s,0.,
											 -s, c,0.,
											 0.,0.,1.);
	}

	/**
	 * Row of M1 times column of M2, so order matters: applying mul(A,B) to a vector equals
	 * applying B first, then A.
	 */
	public static Matrix3 mul(Matrix3 M1, Matrix3 M2)
	{
		return new Matrix3(
				M1.m00*M2.m00+M1.m01*M2.m10+M1.m02*M2.m20,
				M1.m00*M2.m01+M1.m01*M2.m11+M1.m02*M2.m21,
				M1.m00*M2.m02+M1.m01*M2.m12+M1.m02*M2.m22,
				M1.m10*M2.m00+M1.m11*M2.m10+M1.m12*M2.m20,
				M1.m10*M2.m01+M1.m11*M2.m11+M1.m12*M2.m21,
				M1.m10*M2.m02+M1.m11*M2.m12+M1.m12*M2.m22,
				M1.m20*M2.m00+M1.m21*M2.m10+M1.m22*M2.m20,
				M1.m20*M2.m01+M1.m21*M2.m11+M1.m22*M2.m21,
				M1.m20*M2.m02+M1.m21*M2.m12+M1.m22*M2.m22
		);
	}

	/**
	 * Returns the matrix determinent
	 * @param M
	 * @return matrix determinent
	 */
	public static double det(Matrix3 M)
	{
		// Cofactor expansion along the first column.
		return M.m00*(M.m11*M.m22-M.m21*M.m12)-
					 M.m10*(M.m01*M.m22-M.m21*M.m02)+
					 M.m20*(M.m01*M.m12-M.m11*M.m02);
	}

	/**
	 * Invert the matrix
	 * <p>TODO Take care of M has a null determinent!!!!!!
	 * @param M
	 * @return the inverted matrix
	 */
	public static Matrix3 invert(Matrix3 M)
	{
		// Inverse is the adjugate divided by det: entry (i,j) is minor(j,i) with sign (-1)^(i+j).
		double det = det(M);
		return new Matrix3(
			// [ + - + ]
			// [ - + - ] * transposee(MINOR(M))
			// [ + - + ]
											 M.minor(0,0)/det,
											-M.minor(1,0)/det,
											 M.minor(2,0)/det,
										  -M.minor(0,1)/det,
											 M.minor(1,1)/det,
											-M.minor(2,1)/det,
											 M.minor(0,2)/det,
											-M.minor(1,2)/det,
											 M.minor(2,2)/det);

	}

	/**
	 * Returns the minor 'row'-'col'
	 * <p>
	 * The minor is the determinent of the 2x2 matrix left when the row 'row'
	 * and the column 'col' are removed from the matrix.
	 * <p>
	 * See <code>det</code> method
	 * @param row row of the minor
	 * @param col col of the minor
	 * @return the minor (row,col)
	 */
	private double minor(int row, int col)
	{
		// Example: minor(1,0) removes row 1 and column 0, leaving m01 m02 over m21 m22.
		switch (row)
		{
			case 0:
				switch (col)
				{
					case 0:
						return m11*m22-m21*m12;  // m11 - m12
																		 // m21   m22
					case 1:                    // m10 - m12
						return m10*m22-m20*m12;  // m20   m22
					case 2:                    // m10 - m11
						return m10*m21-m20*m11;  // m20   m21
					default:
						throw new IllegalArgumentException("'col' must be between 0 and 2");
				}
			case 1:
				switch (col)
				{
					case 0:
						return m01*m22-m21*m02;
					case 1:
						return m00*m22-m20*m02;
					case 2:
						return m00*m21-m20*m01;
					default:
						throw new IllegalArgumentException("'col' must be between 0 and 2");
				}
			case 2:
				switch (col)
				{
					case 0:
						return m01*m12-m11*m02;
					case 1:
						return m00*m12-m10*m02;
					case 2:
						return m00*m11-m10*m01;
					default:
						throw new IllegalArgumentException("'col' must be between 0 and 2");
				}
			default:
				throw new IllegalArgumentException("'row' must be between 0 and 2");
		}

	}


	/**
	 * Only "testInvert", in any case, runs a test; any other input prints the expected argument.
	 */
	public static void main(String[] args)
	{
		// args[0] must be several values "testInvert" ...
		if (args.length > 0 && args[0].equalsIgnoreCase("testInvert"))
			testInvert();
		else
		{
			String possibleArgs = "'testInvert'";
			System.out.println("first argument must be "+possibleArgs);
		}
	}

	private static void testInvert()
	{
		// This matrix has determinant 15, so the inversion path is taken.
		Matrix3 M = new Matrix3(2,-1,22,-1,3,-34,4,3,1);
		System.out.println("Matrix : "+LS+M.toString());

		Matrix3 minors = new Matrix3(M.minor(0,0),M.minor(0,1),M.minor(0,2),
															M.minor(1,0),M.minor(1,1),M.minor(1,2),
															M.minor(2,0),M.minor(2,1),M.minor(2,2));
		System.out.println("minors : "+LS+minors.toString());

		double det = det(M);
		System.out.println("det : "+det);
		// A singular matrix stops here before invert divides by det.
		if (det == 0.)
			return;
		Matrix3 inv = invert(M);
		System.out.println("invert : "+LS+inv.toString());

		// Both products should print the identity, up to rounding.
		Matrix3 id = mul(inv,M);
		System.out.println("identity M-1 x M: "+LS+id.toString());

		id = mul(M,inv);
		System.out.println("identity : M x M-1"+LS+id.toString());

	}
}
