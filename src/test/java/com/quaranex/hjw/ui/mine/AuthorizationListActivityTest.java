/*
 * Checks that the list screens for certificates, help and legal terms open each row in an H5 page.
 * The test fetches that page's URL and looks for the row title in the body. It also checks that
 * the verified-info screen shows the user's identity number. Each list test logs in through the
 * test server, opens the activity and hands it to opensPage.
 */
package com.quaranex.hjw.ui.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.mine.activity.AuthorizationListActivity;
import com.quaranex.hjw.ui.mine.activity.HelpCenterActivity;
import com.quaranex.hjw.ui.mine.activity.LegalActivity;
import com.quaranex.hjw.ui.mine.activity.VerifyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.Scanner;

import static com.quaranex.hjw.TestServer.*;
import static com.quaranex.hjw.ui.mine.MineTests.*;
import static org.junit.Assert.*;

/** 授权书（本人、团队代理）、帮助中心、法律条款：列表，点一行打开它的页面；实名信息 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationListActivityTest {

    /**
     * Waits for the row with the given title, clicks it, and takes the h5_url extra from the H5
     * activity that opens next.
     */
    private static void opensPage(Activity activity, String title) throws Exception {
        click(awaitRow(activity.findViewById(R.id.rv_content), title));
        String url = Screens.next(H5Activity.class).getIntent().getStringExtra("h5_url");
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // page body as one token.
            assertTrue(page.useDelimiter("\\A").next().contains(title));
        }
    }

    @Test
    public void ownAndAgentCertificatesOpenTheirPages() throws Exception {
        loginAs("1001");
        opensPage(Screens.open(AuthorizationListActivity.class), "HJW联合创始人授权书");
        // Passing an id and name extra opens another agent's certificate list. The title is then
        // built from he_certificate with that name.
        AuthorizationListActivity agent = Screens.open(AuthorizationListActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), AuthorizationListActivity.class)
                        .putExtra("id", "13800000002").putExtra("name", "李秀英"));
        assertTrue(Screens.texts(agent.findViewById(R.id.tb_title)).contains(agent.getString(R.string.he_certificate, "李秀英")));
        opensPage(agent, "HJW二级代理授权书");
    }

    @Test
    public void helpAndLegalListsOpenTheirPages() throws Exception {
        loginAs("1003");
        opensPage(Screens.open(HelpCenterActivity.class), "如何给下级移仓");
        LegalActivity legal = Screens.open(LegalActivity.class);
        opensPage(legal, "隐私政策");
        RecyclerView list = legal.findViewById(R.id.rv_content);
        // The help topic is not a row in the legal list, so the two lists come from separate
        // sources.
        assertTrue(row(list, "如何给下级移仓") == null);
    }

    @Test
    public void verifiedInfoShowsIdentity() {
        loginAs("1001");
        VerifyInfoActivity info = Screens.open(VerifyInfoActivity.class);
        assertTrue(Screens.texts(info.getWindow().getDecorView()).contains("440301198001010011"));
    }
}
