package com.vallezo.informer.tools.ui;

import java.util.List;

/**
 * A labelled group of {@link DetailItem}s, shown as one row of the {@link DetailAdapter}.
 */
public class DetailGroup {
  private String label;
  private List<DetailItem> detailItems;

  public DetailGroup(String label, List<DetailItem> detailItems) {
    this.label = label;
    this.detailItems = detailItems;
  }

  public String getLabel() {
    return label;
  }

  public List<DetailItem> getDetailItems() {
    return detailItems;
  }
}
