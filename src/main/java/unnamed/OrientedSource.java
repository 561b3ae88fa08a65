/*
 * Adds an Axis orientation to a DisplayNamed source.
 */
package unnamed;

public interface OrientedSource extends DisplayNamed {
  Axis getOrientation();
}
