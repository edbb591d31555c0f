/*
 * Read-only contract over an ordered collection: fetch element groups by index, the whole list or
 * an offset and count range, find an item's index from the start or from a given position, and
 * check emptiness. NO_POSITION, -1, marks an invalid position.
 */
package app.listupdate;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 数据源
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface DataSource {
  /**
   * 无效坐标
   */
  int NO_POSITION = -1;

  boolean hasStableIds();

  /**
   * @param index 索引
   * @return 查询对应索引的元素组
   */
  @NonNull
  List<?> getItems(final int index);

  @NonNull
  List<?> getAll();

  /**
   * 获取指定索引与长度的元素列表
   */
  @NonNull
  List<?> getRange(final int offset, final int count);

  /**
   * 指定元素的索引
   */
  int indexOf(final Object item);

  boolean isEmpty();

  int findPosition(final int startPos, final Object item);

  int findRangePosition(final int startPos, final int count, final Object item);

}
