/*
 * Checked exception that carries only a message, passed to Exception.
 */
package tig;

public class TigException extends Exception
{
  public TigException(String message)
  {
    super(message);
  }
}
