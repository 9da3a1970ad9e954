/*
 * A mutable holder of one name, with a getter and a setter.
 */
package base;

/**
 * An item shown by its name.
 */
public class NamedItem {
  public String name;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
