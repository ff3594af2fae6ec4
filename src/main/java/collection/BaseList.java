/*
 * Adapts AbstractList to a size supplied by subclasses, because final size() always delegates to
 * getSize().
 */
package collection;

import java.util.AbstractList;

/**
 * Read-only list whose size comes from getSize(). AbstractList's contains, indexOf and lastIndexOf
 * walk get(i) over that size.
 */
public abstract class BaseList extends AbstractList<Object> {
  public abstract int getSize();

  @Override
  public final int size() {
    return getSize();
  }
}
