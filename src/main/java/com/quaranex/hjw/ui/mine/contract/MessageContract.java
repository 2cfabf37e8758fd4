/*
 * Contract for the message list: the presenter marks one or many messages, deletes a batch, and
 * pages with a loadMore flag. The model takes message ids as a single String and pages by an int.
 * So to use the model, the list-taking presenter methods must turn their beans into one id string.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.MessageBean;

import java.util.List;

import rx.Observable;

/**
 * 消息列表
 * Contract
 */

public interface MessageContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void markMessage(List<MessageBean> beanList);

        /**
         * The single-bean overload matches the view's markMessage(MessageBean) callback, and the
         * list overload matches the callback that takes no argument.
         */
        public abstract void markMessage(MessageBean bean);

        public abstract void deleteMessage(List<MessageBean> beanList);

        public abstract void getMessageList(boolean loadMore);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> markMessage(String messageIds);

        public abstract Observable<CommonBean> deleteMessage(String messageIds);

        public abstract Observable<CommonBean> getMessageList(int page);
    }

    interface View extends BaseView,IListView {
        void markMessage();

        void markMessage(MessageBean bean);

        void deleteMessage();

        void loadMessage(List<MessageBean> msgList);

        void addMessage(List<MessageBean> msgList);
    }

}
