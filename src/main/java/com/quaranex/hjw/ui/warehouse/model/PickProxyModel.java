/*
 * Loads the members offered for picking and reshapes them for a letter-indexed list. processData
 * turns each initial-letter group into one entity per member, tagged with the group's letter.
 * search then filters those entities by a case-insensitive substring of account or
 * getRenzhengName. Each method returns an Observable that emits one list.
 */
package com.quaranex.hjw.ui.warehouse.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.bean.PickProxyBean;
import com.quaranex.hjw.ui.warehouse.contract.PickProxyContract;
import com.quaranex.hjw.widget.azlist.AZItemEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PickProxyModel extends PickProxyContract.Model {
    @Override
    public Observable<CommonBean> getProxy() {
        return apiService.getAction("agency_index_move_stock_members");
    }

    @Override
    public Observable<List<AZItemEntity<PickProxyBean.ItemsBean>>> processData(List<PickProxyBean> data) {
        // Each group maps to its own list of entities, and collect appends all of them into one
        // ArrayList. The result is emitted once, after the last group. For example, group A with 2
        // members and group B with 1 member give 3 entities.
        return Observable.from(data)
                .map(itemsBeen -> {
                    List<AZItemEntity<PickProxyBean.ItemsBean>> list = new ArrayList<>();
                    for (PickProxyBean.ItemsBean bean : itemsBeen.getItems()) {
                        AZItemEntity<PickProxyBean.ItemsBean> entity = new AZItemEntity<>();
                        // A group with an empty initial gets the star sign, written back into the
                        // source bean, so its members still get a sort letter. The check runs for
                        // each member, but only the first one changes anything. A group with no
                        // items is left untouched.
                        if (EmptyUtil.isEmpty(itemsBeen.getInitial())) {
                            itemsBeen.setInitial("☆");
                        }
                        entity.setSortLetters(itemsBeen.getInitial());
                        entity.setValue(bean);
                        list.add(entity);
                    }
                    return list;
                })
                .collect(ArrayList::new, List::addAll);
    }

    @Override
    public Observable<List<AZItemEntity<PickProxyBean.ItemsBean>>> search(List<AZItemEntity<PickProxyBean.ItemsBean>> old, String str) {
        // Matching entities are gathered in their original order into a new list; if nothing
        // matches, an empty list is emitted.
        return Observable.from(old)
                .filter(itemsBeanAZItemEntity -> {
                    PickProxyBean.ItemsBean itemsBean = itemsBeanAZItemEntity.getValue();
                    // An entity passes when its account, or failing that its getRenzhengName
                    // value, contains str ignoring case; null or empty fields never match. For
                    // example, str "ab" matches account "xAB1".
                    if (!EmptyUtil.isEmpty(itemsBean.getAccount()) &&
                            itemsBean.getAccount().toUpperCase().contains(str.toUpperCase())) {
                        return true;
                    } else if (!EmptyUtil.isEmpty(itemsBean.getRenzhengName()) &&
                            itemsBean.getRenzhengName().toUpperCase().contains(str.toUpperCase())) {
                        return true;
                    }
                    return false;
                })
                .collect(ArrayList::new, List::add);
    }
}
