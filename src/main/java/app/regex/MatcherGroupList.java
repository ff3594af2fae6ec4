/*
 * Shows the groups of the Matcher in matchSource.value as a list. Index 0 is the whole match, so
 * the size is groupCount() + 1. Searches return "not found" for any element that is not a String
 * before deferring to BaseList.
 */
package app.regex;

import com.app.core.OwnerRef;

import java.util.regex.Matcher;

public final class MatcherGroupList extends collection.BaseList {
  public final OwnerRef matchSource;

  public MatcherGroupList(OwnerRef matchSource) {
    this.matchSource = matchSource;
  }

  @Override
  public final boolean contains(Object element) {
    if (!(element instanceof String)) return false;
    return super.contains(element);
  }

  // 匹配分组
  @Override
  public final Object get(int index) {
    // Reads the matcher on each call, so the list follows its current match. A group that took no
    // part returns null here and is mapped to "".
    String group = ((Matcher) matchSource.value).group(index);
    return (group == null) ? "" : group;
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof String)) return -1;
    return super.indexOf(element);
  }

  @Override
  public final int lastIndexOf(Object element) {
    if (!(element instanceof String)) return -1;
    return super.lastIndexOf(element);
  }

  @Override
  public final int getSize() {
    return ((Matcher) matchSource.value).groupCount() + 1;
  }
}
