/*
 * Serializable pair of integer x and y coordinates, both starting at zero.
 */
package model;

import java.io.Serializable;

public class Point2 implements Serializable
{
  public int x;
  public int y;
}
