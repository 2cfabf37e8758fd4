// Part of the stand-in for the HJW backend (appapi), written from the app's calls.
package hjwserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The business data shared by the app's areas, seeded from seed.json beside the accounts.
 * Field names are the JSON names of seed.json; handlers map them to what each call answers.
 * Times are milliseconds; money is yuan. Change it only while synchronized on the State.
 */
public class Data {
    /** Agency levels, 1 the highest. */
    public List<Level> levels = new ArrayList<>();
    /** Goods: each item is one spec of a product (productId groups the specs). */
    public List<Product> products = new ArrayList<>();
    /** Each agent's stock of each product item. */
    public List<Stock> stock = new ArrayList<>();
    /** Stock moves; depotType 1 移仓 2 进仓 3 提货 4 零售 5 返仓 6 兑换 8 初始库存 (Constant.WAREHOUSE_DETAIL). */
    public List<StockLog> stockLogs = new ArrayList<>();
    public List<Balance> balances = new ArrayList<>();
    /** Money flow; moneyType "1" freight, "2" goods money; moneyWay "1" in, "2" out. */
    public List<MoneyLog> moneyLogs = new ArrayList<>();
    /** addrType 1 mine, 2 customer. */
    public List<Address> addresses = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    /** Recent actions shown on the home tab. */
    public List<ActionLog> actionLogs = new ArrayList<>();
    /** Verification codes sent by SMS or voice: phone -> code (the SMS gateway's stand-in). */
    public Map<String, String> codes = new HashMap<>();
    private long nextId = 9000;

    /** A new id for a record. */
    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public static class Level {
        public int level;
        public String name;
    }

    public static class Product {
        public String productItemId;
        public String productId;
        public String productName;
        public String productSpecs;
        public String productImg;
        public double productPrice;   // purchase price
        public double retailPrice;
    }

    public static class Stock {
        public String agentId;
        public String productItemId;
        public int count;
    }

    public static class StockLog {
        public String id;
        public int depotType;
        public String depotNumber;
        public String agentId;        // whose stock changed
        public String otherId;        // the other agent of a move, if any
        public String productItemId;
        public int count;             // negative when the stock goes out
        public long createTime;
        public String consignee;
    }

    public static class Balance {
        public String agentId;
        public double freightMoney;
        public double goodsMoney;
    }

    public static class MoneyLog {
        public String id;
        public String agentId;
        public String moneyType;
        public String moneyWay;
        public double money;
        public String remark;
        public long createTime;
    }

    public static class Address {
        public String id;
        public String agentId;
        public int addrType;
        public String shipTo;
        public String phone;
        public String province;
        public String city;
        public String area;
        public String addr;
    }

    public static class Message {
        public String id;
        public String agentId;
        public String title;
        public String content;
        public String clickType;
        public String clickParameter;
        public boolean isRead;
        public long createTime;
    }

    public static class ActionLog {
        public String id;
        public String agentId;
        public int logType;
        public String logTypeStr;
        public String logContent;
        public String clickType;
        public String clickParameter;
        public String sjAccount;
        public int state;
        public long createTime;
    }

    public Product product(String productItemId) {
        for (Product p : products) {
            if (p.productItemId.equals(productItemId)) return p;
        }
        return null;
    }

    /** The agent's stock record of the item, created with 0 when absent. */
    public Stock stockOf(String agentId, String productItemId) {
        for (Stock s : stock) {
            if (s.agentId.equals(agentId) && s.productItemId.equals(productItemId)) return s;
        }
        Stock s = new Stock();
        s.agentId = agentId;
        s.productItemId = productItemId;
        stock.add(s);
        return s;
    }

    /** Records a recent action of the agent; logType as the app's filter reads it, clickType as IntentUtil routes it. */
    public void actionLog(String agentId, int logType, String logTypeStr, String logContent, String clickType, String clickParameter, String sjAccount) {
        ActionLog l = new ActionLog();
        l.id = newId();
        l.agentId = agentId;
        l.logType = logType;
        l.logTypeStr = logTypeStr;
        l.logContent = logContent;
        l.clickType = clickType;
        l.clickParameter = clickParameter;
        l.sjAccount = sjAccount;
        l.createTime = System.currentTimeMillis();
        actionLogs.add(l);
    }

    /** The agent's balance, created with 0 when absent. */
    public Balance balanceOf(String agentId) {
        for (Balance b : balances) {
            if (b.agentId.equals(agentId)) return b;
        }
        Balance b = new Balance();
        b.agentId = agentId;
        balances.add(b);
        return b;
    }
}
