/*
 * Loads the bundled area-code list from a raw resource and flattens it for the A–Z list widget.
 * Gson parses the JSON into letter groups. Every area in a group becomes one AZItemEntity that
 * carries the group's letter as its sort letter. Observable.fromCallable defers the read until
 * subscription, on whatever scheduler the subscriber uses.
 */
package com.quaranex.hjw.ui.login.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.AreaBean;
import com.quaranex.hjw.ui.login.contract.PickAreaContract;
import com.quaranex.hjw.widget.azlist.AZItemEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 国家/地区区号：读取应用自带的 res/raw/area_code.json（按首字母分组，"☆" 为常用地区）
 */
public class PickAreaModel extends PickAreaContract.Model {

    @Override
    public Observable<List<AZItemEntity<AreaBean>>> getData(Context context) {
        // The deferred callable captures the application context rather than the caller's context.
        final Context appContext = context.getApplicationContext();
        return Observable.fromCallable(() -> {
            List<LetterGroup> groups;
            // try-with-resources closes the reader even when Gson throws; a read or parse error
            // surfaces through the Observable's onError.
            try (Reader reader = new InputStreamReader(appContext.getResources().openRawResource(R.raw.area_code), "UTF-8")) {
                groups = new Gson().fromJson(reader, new TypeToken<List<LetterGroup>>() {
                }.getType());
            }
            List<AZItemEntity<AreaBean>> list = new ArrayList<>();
            // Gson yields null for an empty file, which produces an empty list instead of an
            // error.
            if (groups == null) return list;
            for (LetterGroup group : groups) {
                // A group without items adds nothing; output order follows the file, group by
                // group.
                if (group.items == null) continue;
                for (AreaBean bean : group.items) {
                    AZItemEntity<AreaBean> entity = new AZItemEntity<>();
                    entity.setSortLetters(group.letter);
                    entity.setValue(bean);
                    list.add(entity);
                }
            }
            return list;
        });
    }

    /**
     * 数据文件里的一组：首字母 + 地区
     */
    private static class LetterGroup {
        String letter;
        List<AreaBean> items;
    }
}
