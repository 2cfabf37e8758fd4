/*
 * Turns an IntentBean's click type and parameter into navigation: getActionIntent maps each known
 * type string to an activity intent with the extras that screen reads, and intentToPage starts the
 * result only when one is built. Some types act at once instead of navigating, either showing a
 * share picker or finishing the current activity, and return null just as unknown types do. The
 * class also offers two checks for installed external apps, one by resolving a URI scheme and one
 * by scanning installed package names.
 */
package com.quaranex.hjw.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ImageUtil;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.group.activity.MyGroupListActivity;
import com.quaranex.hjw.ui.group.activity.OpenProxyActivity;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.group.activity.ProxyResultActivity;
import com.quaranex.hjw.ui.group.activity.ProxyStockActivity;
import com.quaranex.hjw.ui.group.activity.ProxyWarehouseActivity;
import com.quaranex.hjw.ui.group.activity.VerifyListActivity;
import com.quaranex.hjw.ui.main.activity.ActionActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.ui.mine.activity.BalanceActivity;
import com.quaranex.hjw.ui.mine.activity.MessageActivity;
import com.quaranex.hjw.ui.order.activity.CommodityListActivity;
import com.quaranex.hjw.ui.order.activity.OrderHistoryActivity;
import com.quaranex.hjw.ui.order.activity.SearchOrderHistoryActivity;
import com.quaranex.hjw.ui.scan.android.CaptureActivity;
import com.quaranex.hjw.ui.scan.bean.ZxingConfig;
import com.quaranex.hjw.ui.warehouse.activity.ExchangeStockActivity;
import com.quaranex.hjw.ui.warehouse.activity.PickProxyActivity;
import com.quaranex.hjw.ui.warehouse.activity.SearchWareHouseHistoryActivity;
import com.quaranex.hjw.ui.warehouse.activity.WareHouseHistoryActivity;
import com.quaranex.hjw.widget.dialog.ShareDialog;

import java.util.List;

public class IntentUtil {

    /**
     * Null means the type was handled in place or not recognised, so nothing is started.
     */
    public static void intentToPage(Context context, IntentBean bean) {
        Intent intent = getActionIntent(context, bean);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static Intent getActionIntent(Context context, IntentBean bean) {
        String type = bean.getClickType();
        final String urlStr = bean.getClickParameter();
        // Extras are written before the type is matched, so every returned intent carries
        // clickType, clickParameter and the whole bean, whatever screen it targets.
        Intent intent = new Intent();
        //处理点击事件
        intent.putExtra("clickType", type);
        intent.putExtra("clickParameter", urlStr);
        intent.putExtra("pushBean", bean);
        // TextUtils.equals accepts null, so a bean with no click type passes through every branch
        // to the final null.
        if (TextUtils.equals(type, "native:index")) {
            intent.setClass(context, MainActivity.class);
        } else if (TextUtils.equals(type, "native:ShareWeb")) {
            // An empty parameter gives no share data, so no picker is shown.
            if (EmptyUtil.isEmpty(urlStr)) return null;
            // 参数格式：标题|描述|…|链接
            final String[] strings = urlStr.split("\\|");
            ShareDialog dialog = ShareDialog.getInstance(context);
            // The lambda casts context to Activity, so this type needs an Activity context. Picker
            // option 0 shares to the session scene and any other option shares to the timeline
            // scene.
            dialog.setOnPickerListener((options1, option2) -> {
                WXApiHelper wxApiHelper = WXApiHelper.newInstance((Activity) context);
                if (options1 == 0) {
                    wxApiHelper.shareH5(context, strings[3], strings[0], strings[1], R.mipmap.ic_launcher, wxApiHelper.mWXSceneSession);
                } else {
                    wxApiHelper.shareH5(context, strings[3], strings[0], strings[1], R.mipmap.ic_launcher, wxApiHelper.mWXSceneTimeline);
                }
            });
            dialog.show();
            // The dialog performs the share itself, so the caller gets no intent.
            return null;
        } else if (TextUtils.equals(type, "native:ShareImg")) {
            ShareDialog dialog = ShareDialog.getInstance(context);
            dialog.setOnPickerListener((options1, option2) -> {
                WXApiHelper wxApiHelper = WXApiHelper.newInstance((Activity) context);
                if (options1 == 0) {
                    // The parameter string is turned into a bitmap only when an option is picked,
                    // and again on each pick.
                    wxApiHelper.shareBitmap(ImageUtil.stringtoBitmap(bean.getClickParameter()), wxApiHelper.mWXSceneSession);
                } else {
                    wxApiHelper.shareBitmap(ImageUtil.stringtoBitmap(bean.getClickParameter()), wxApiHelper.mWXSceneTimeline);
                }
            });
            dialog.show();
            return null;
        } else if (TextUtils.equals(type, "native:wode")) {
            intent.setClass(context, MainActivity.class);
            // MainActivity opens on the fragment given by the index extra; this type and the next
            // select different fragments.
            intent.putExtra("index", MainActivity.FRAGMENT_INDEX_3);
        } else if (TextUtils.equals(type, "native:tuandui")) {
            intent.setClass(context, MainActivity.class);
            intent.putExtra("index", MainActivity.FRAGMENT_INDEX_2);
        } else if (TextUtils.equals(type, "native:wodekucun")) {
            //我的库存
            intent.setClass(context, ProxyStockActivity.class);
        } else if (TextUtils.equals(type, "native:huokuanzhanghu")) {
            intent.setClass(context, BalanceActivity.class);
        } else if (TextUtils.equals(type, "native:gerenzhanghu")) {
            intent.setClass(context, BalanceActivity.class);
        } else if (TextUtils.equals(type, "native:jinhuojilu")) {
            //进货记录(搜索)
            if (EmptyUtil.isEmpty(urlStr)) {
                // With no parameter this opens the list screen at index 1; a parameter instead
                // becomes the search word on the search screen with type "2".
                intent.setClass(context, WareHouseHistoryActivity.class);
                intent.putExtra("index", 1);
            } else {
                intent.setClass(context, SearchWareHouseHistoryActivity.class);
                intent.putExtra("word", urlStr);
                intent.putExtra("type", "2");
            }
        } else if (TextUtils.equals(type, "native:yicangjilu")) {
            //移仓记录(搜索)
            if (EmptyUtil.isEmpty(urlStr)) {
                // Same split as the branch above, but with no index extra and search type "1".
                intent.setClass(context, WareHouseHistoryActivity.class);
            } else {
                intent.setClass(context, SearchWareHouseHistoryActivity.class);
                intent.putExtra("word", urlStr);
                intent.putExtra("type", "1");
            }
        } else if (TextUtils.equals(type, "native:dailishenhe")) {
            intent.setClass(context, VerifyListActivity.class);
        } else if (TextUtils.equals(type, "native:fahuojilu")) {
            //发货记录(搜索)
            if (EmptyUtil.isEmpty(urlStr)) {
                // The order-history pair repeats that pattern: an empty parameter opens index 1,
                // otherwise a search with type "2". The next branch uses no index and type "1".
                intent.setClass(context, OrderHistoryActivity.class);
                intent.putExtra("index", 1);
            } else {
                intent.setClass(context, SearchOrderHistoryActivity.class);
                intent.putExtra("word", urlStr);
                intent.putExtra("type", "2");
            }
        } else if (TextUtils.equals(type, "native:fahuojiluzt")) {
            //发货记录列表(搜索)
            if (EmptyUtil.isEmpty(urlStr)) {
                intent.setClass(context, OrderHistoryActivity.class);
            } else {
                intent.setClass(context, SearchOrderHistoryActivity.class);
                intent.putExtra("word", urlStr);
                intent.putExtra("type", "1");
            }
        } else if (TextUtils.equals(type, "native:yicangjilu")) {
            if (EmptyUtil.isEmpty(urlStr)) {
                intent.setClass(context, OrderHistoryActivity.class);
            } else {
                intent.setClass(context, SearchOrderHistoryActivity.class);
                intent.putExtra("word", urlStr);
                intent.putExtra("type", "2");
            }
        } else if (TextUtils.equals(type, "native:zhanghuyue")) {
            intent.setClass(context, BalanceActivity.class);
        } else if (TextUtils.equals(type, "native:closeweb")) {
            // Only an Activity can be finished; any other context leaves nothing to do, and in
            // both cases no intent is returned.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return null;
        } else if (TextUtils.equals(type, "web")) {
            intent.setClass(context, H5Activity.class);
            // For this type the parameter is the page URL, handed to H5Activity under "h5_url".
            intent.putExtra("h5_url", urlStr);
        } else if (TextUtils.equals(type, "native:wodexiaji")) {
            //我的下级
            intent.setClass(context, MyGroupListActivity.class);
        } else if (TextUtils.equals(type, "native:xiaoxi")) {
            //消息
            intent.setClass(context, MessageActivity.class);
        } else if (TextUtils.equals(type, "native:duihuankucun")) {
            intent.setClass(context, ExchangeStockActivity.class);
        } else if (TextUtils.equals(type, "native:kucunmingxi")) {
            intent.setClass(context, ProxyWarehouseActivity.class);
        } else if (TextUtils.equals(type, "native:fahuojilu")) {
            intent.setClass(context, OrderHistoryActivity.class);
        } else if (TextUtils.equals(type, "native:fahuokehu")) {
            intent.setClass(context, OrderHistoryActivity.class);
            intent.putExtra("index", 1);
        } else if (TextUtils.equals(type, "native:kaitongdaili")) {
            intent.setClass(context, OpenProxyActivity.class);
        } else if (TextUtils.equals(type, "native:wodekucunmingxi")) {
            intent.setClass(context, ProxyWarehouseActivity.class);
            // Here the parameter is passed as an id extra rather than a search word.
            intent.putExtra("id", urlStr);
        } else if (TextUtils.equals(type, "native:zuijinkaitongdexiaji")) {
            intent.setClass(context, ProxyDetailActivity.class);
            intent.putExtra("id", urlStr);
        } else if (TextUtils.equals(type, "native:woyaoyicang")) {
            intent.setClass(context, PickProxyActivity.class);
        } else if (TextUtils.equals(type, "native:woyaofahuo")) {
            intent.setClass(context, CommodityListActivity.class);
        } else if (TextUtils.equals(type, "native:yewutongji")) {
            intent.setClass(context, ProxyResultActivity.class);
            // This type and the next both pass the third entry of Constant.PARAM_TIMES as type;
            // the next also adds the parameter as id.
            intent.putExtra("type", Constant.PARAM_TIMES[2]);
        } else if (TextUtils.equals(type, "native:wodeyeji")) {
            intent.setClass(context, ProxyResultActivity.class);
            intent.putExtra("type", Constant.PARAM_TIMES[2]);
            intent.putExtra("id", urlStr);
        } else if (TextUtils.equals(type, "native:gengduo")) {
            intent.setClass(context, ActionActivity.class);
        } else if (TextUtils.equals(type, "native:shenheliebiao")) {
            intent.setClass(context, VerifyListActivity.class);
        } else if (TextUtils.equals(type, "native:saomafahuo")) {
            intent.setClass(context, CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            // The scanner gets its ZxingConfig as an extra, with full-screen scanning turned off.
            config.setFullScreenScan(false);
            intent.putExtra("zxingConfig", config);
        } else {
            // Unrecognised types, including null, produce no intent.
            return null;
        }
        return intent;
    }

    public static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity handles this alipays-scheme URI,
        // so a non-null component means a handler exists.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // Lists every installed package and compares each name with com.tencent.mm, returning on
        // the first match; a null or empty list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
