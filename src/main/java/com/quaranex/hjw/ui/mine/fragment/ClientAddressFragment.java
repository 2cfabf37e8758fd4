/*
 * Client address list: it sends type 2 with its requests and passes the pick flag through the
 * shared arguments. The same base code therefore handles both browsing and picking a client
 * address.
 */
package com.quaranex.hjw.ui.mine.fragment;

import com.quaranex.hjw.ui.mine.model.MyAddressModel;
import com.quaranex.hjw.ui.mine.presenter.MyAddressPresenter;

/**
 * 客户地址
 */
public class ClientAddressFragment extends AddressListFragment<MyAddressModel, MyAddressPresenter> {

    public static ClientAddressFragment newInstance(boolean isPick) {
        ClientAddressFragment fragment = new ClientAddressFragment();
        fragment.setArguments(pickArgs(isPick));
        return fragment;
    }

    @Override
    protected int getAddrType() {
        return 2;
    }
}
