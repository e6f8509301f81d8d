package com.xs.module_store.data;

import java.util.List;

/**
 * One section of the feed's filter (上传方式, 价格区间, 成色等级): its title and its options. selected
 * is kept on the client only.
 */
public class ParamSkuItem {

    private TitleDTO title;
    private List<ItemsDTO> items;

    public TitleDTO getTitle() {
        return title;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public static class TitleDTO {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class ItemsDTO {
        private String title;
        private boolean selected;

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
