/*
 * Pairs one list value with the letter string it is grouped under; AZBaseAdapter compares that
 * string when looking up where a group starts.
 */
package com.quaranex.hjw.widget.azlist;

/**
 * 按首字母分组的列表项：首字母 + 数据
 */
public class AZItemEntity<T> {
    private String sortLetters;
    private T value;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
