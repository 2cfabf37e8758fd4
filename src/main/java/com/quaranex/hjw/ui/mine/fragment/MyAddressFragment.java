/*
 * The user's own address list: it sends type 1 with its requests and passes the pick flag through
 * the shared arguments, for browsing or picking an address.
 */
package com.quaranex.hjw.ui.mine.fragment;

import com.quaranex.hjw.ui.mine.model.MyAddressModel;
import com.quaranex.hjw.ui.mine.presenter.MyAddressPresenter;

/**
 * 我的地址
 */
public class MyAddressFragment extends AddressListFragment<MyAddressModel, MyAddressPresenter> {

    public static MyAddressFragment newInstance(boolean isPick) {
        MyAddressFragment fragment = new MyAddressFragment();
        fragment.setArguments(pickArgs(isPick));
        return fragment;
    }

    @Override
    protected int getAddrType() {
        return 1;
    }
}
