/*
 * Holds the platform line separator for classes implementing this interface.
 */
package tig;

/**
 *
 * Useful constants
 *
 */
public interface GeneralConstants {
	public static final String LS = System.getProperty("line.separator");

}
