/*
 * Supplies three display strings per position: label, subtitle, description.
 */
package app.listupdate;

public interface LabelProvider {

  String getLabelAt(int position);

  String getSubtitleAt(int position);

  String getDescriptionAt(int position);
}
