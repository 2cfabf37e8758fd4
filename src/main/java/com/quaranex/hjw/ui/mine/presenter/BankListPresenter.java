/*
 * Supplies bank names for the bank picker. getBankList fetches the full list under a refresh
 * indicator and loads it into the view. search asks the model to filter a list the caller already
 * holds by a keyword and shows the matches through loadSearchList, a separate view method from the
 * full-list path.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.ui.mine.contract.BankListContract;

import java.util.List;

public class BankListPresenter extends BankListContract.Presenter {
    @Override
    public void getBankList() {
        // The indicator is dismissed in onFinish.
        view.showRefresh();
        addSubscription(model.getBankList(), new OnListResponseListener<List<String>>() {
            @Override
            public void onResponse(List<String> list) {
                view.loadBank(list);
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }

            @Override
            public void onFail() {

            }

            @Override
            public void addPage() {

            }
        }, new TypeToken<List<String>>() {
        }, true);
    }

    @Override
    public void search(List<String> bankList, String keyWord) {
        // Unlike getBankList, this path uses ApiCallback with no type token and toggles no
        // indicator. Nothing reaches the view on failure.
        addSubscription(model.search(bankList, keyWord), new ApiCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                view.loadSearchList(list);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
