// Part of the backend stand-in (see AirlineServer): messages, notices, the company account and bills, the agreement page.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.AirlineServer.Failure;
import static backend.AirlineServer.Message;
import static backend.AirlineServer.field;
import static backend.AirlineServer.id;
import static backend.AirlineServer.intField;
import static backend.AirlineServer.money;
import static backend.AirlineServer.now;
import static backend.AirlineServer.row;
import static backend.AirlineServer.shape;
import static backend.AirlineServer.str;
import static backend.AirlineServer.toDouble;
import static backend.AirlineServer.toInt;
import static backend.Demands.text;

final class Messages {

    /** Intention money (yuan) frozen when a route demand is published. */
    static final double ROUTE_AMOUNT = 10000;
    /** Intention money (yuan) frozen when a response to a capacity offer is submitted. */
    static final double INTENTION_AMOUNT = 5000;
    /** Every new account starts with this balance (no endpoint tops one up). */
    static final double OPENING_BALANCE = 100000;
    static final int CUSTOMER_SERVICE = 1;

    private final AirlineServer s;

    Messages(AirlineServer server) {
        s = server;
    }

    // ---------------------------------------------------------------- money

    void openAccount(int userId, String companyName) {
        s.accounts.put(userId, row("id", s.nextId("account"), "employeeId", userId, "number", OPENING_BALANCE,
                "freezeNumber", 0.0, "marginGuardNumber", 0.0, "withdrawNumber", 0.0));
        s.cards.put(userId, row("id", s.nextId("card"), "employeeId", userId, "cardName", "中国银行",
                "cardNumber", String.format(Locale.ROOT, "62170000%011d", userId), "cardPerson", companyName));
        record(userId, null, "01", OPENING_BALANCE, "账户充值", "开户入金");
    }

    double frozenFor(int userId, Map<String, Object> demand) {
        Double amount = s.frozen.get(userId + "|" + demand.get("id"));
        return amount == null ? 0 : amount;
    }

    /** Moves intention money from the balance to the frozen amount (type 03: 意向金). */
    void freeze(int userId, Map<String, Object> demand, double amount) {
        Map<String, Object> account = s.accounts.get(userId);
        if (toDouble(account.get("number")) < amount) throw new Failure("余额不足");
        account.put("number", toDouble(account.get("number")) - amount);
        account.put("freezeNumber", toDouble(account.get("freezeNumber")) + amount);
        s.frozen.put(userId + "|" + demand.get("id"), frozenFor(userId, demand) + amount);
        record(userId, demand, "0301", amount, "意向金冻结", "支付意向金");
    }

    /** Returns whatever intention money the user has frozen for the demand. */
    void unfreeze(int userId, Map<String, Object> demand) {
        double amount = frozenFor(userId, demand);
        if (amount <= 0) return;
        Map<String, Object> account = s.accounts.get(userId);
        account.put("number", toDouble(account.get("number")) + amount);
        account.put("freezeNumber", toDouble(account.get("freezeNumber")) - amount);
        s.frozen.remove(userId + "|" + demand.get("id"));
        record(userId, demand, "0401", amount, "意向金解冻", "意向金退回账户");
    }

    void record(int userId, Map<String, Object> demand, String type, double amount, String phase, String description) {
        int id = s.nextId("record");
        Map<String, Object> record = row("id", id, "employeeId", userId, "date", now(), "dateComplete", now(),
                "type", type, "number", money(amount), "phase", phase, "discription1", description, "discription2", "",
                "serialNumber", String.format(Locale.ROOT, "LS%08d", id), "demandId", 0, "demandTitle", "", "demandType", "",
                "demandTypeStr", "", "demandProgress", "", "isOwnDemand", "");
        if (demand != null) {
            record.put("demandId", demand.get("id"));
            record.put("demandTitle", demand.get("title"));
            record.put("demandType", demand.get("demandtype"));
            record.put("demandTypeStr", text(Demands.TYPES, demand.get("demandtype")));
            record.put("demandProgress", text(Demands.PROGRESS, demand.get("demandprogress")));
            record.put("isOwnDemand", (Integer) demand.get("employeeId") == userId ? "1" : "0");
        }
        s.records.put(id, record);
    }

    /** A completed trade's bill for each party: the chosen plan's price (万) times the shifts. */
    void bill(Map<String, Object> demand, Map<String, Object> response, Map<String, Object> plan) {
        double shifts = toDouble(response.get("performShift"));
        double due = toDouble(plan.get("quotedPrice")) * (shifts > 0 ? shifts : 1);
        for (Object party : new Object[]{demand.get("employeeId"), response.get("employeeId")}) {
            int id = s.nextId("bill");
            s.bills.put(id, row("id", id, "employeeId", party, "demandId", demand.get("id"), "title", demand.get("title"),
                    "demandType", demand.get("demandtype"), "accountsDue", money(due), "fundsReceived", money(0),
                    "unpaid", money(due), "refreshTime", now(), "billState", "0",
                    "adjunctName", "开航协议", "adjunct", ""));
        }
    }

    // ---------------------------------------------------------------- messages and notices

    /** Unread messages to the user (on one demand's plans when demandId is given). */
    int unread(int userId, Integer demandId) {
        int count = 0;
        for (Map<String, Object> message : s.messages.values()) {
            if ((Integer) message.get("toNameId") == userId && !(Boolean) message.get("read")
                    && (demandId == null || demandId.equals(message.get("demandId")))) count++;
        }
        return count;
    }

    int unreadOnPlan(int userId, int planId) {
        int count = 0;
        for (Map<String, Object> message : s.messages.values()) {
            if ((Integer) message.get("toNameId") == userId && !(Boolean) message.get("read")
                    && (Integer) message.get("responsePlanId") == planId) count++;
        }
        return count;
    }

    void notice(int toUserId, Map<String, Object> demand, String title, String text) {
        int id = s.nextId("notice");
        s.notices.put(id, row("id", id, "toNameId", toUserId, "demandId", demand.get("id"), "demandType", demand.get("demandtype"),
                "demandState", text(Demands.PROGRESS, demand.get("demandprogress")), "demandEmployeeId", demand.get("employeeId"),
                "title", title, "text", text, "textType", demand.get("demandtype"), "date", now(), "state", "1"));
    }

    /** The other party on a plan's thread, checking the caller is one; plan 0 is the customer-service thread. */
    int counterpart(Map<String, Object> user, int planId, int given) {
        if (planId == 0) return id(user) == CUSTOMER_SERVICE ? given : CUSTOMER_SERVICE;
        Map<String, Object> plan = s.responsePart.plan(planId);
        Map<String, Object> response = s.responses.get(plan.get("responseId"));
        int owner = (Integer) s.demands.get(response.get("demandId")).get("employeeId");
        int responder = (Integer) response.get("employeeId");
        if (id(user) != owner && id(user) != responder) throw new Failure("无权查看该留言");
        return id(user) == owner ? responder : owner;
    }

    /** A message as the thread and list beans read it: sender's name and avatar, plan and demand. */
    Map<String, Object> messageRow(Map<String, Object> message, int viewerId) {
        Map<String, Object> sender = s.users.get(message.get("fromNameId"));
        Map<String, Object> out = row("id", message.get("id"), "fromNameId", message.get("fromNameId"),
                "toNameId", message.get("toNameId"), "text", message.get("text"), "date", message.get("date"),
                "nickName", sender.get("nickName"), "headPortrait", sender.get("headPortrait"),
                "state", (Integer) message.get("toNameId") == viewerId && !(Boolean) message.get("read") ? "1" : "0",
                "responsePlanId", message.get("responsePlanId"), "demandId", message.get("demandId"),
                "title", "客服留言", "demandType", "0", "responsePlan", "", "responseProgress", "0");
        Map<String, Object> plan = s.responsePart.findPlan((Integer) message.get("responsePlanId"));
        if (plan != null) {
            Map<String, Object> response = s.responses.get(plan.get("responseId"));
            Map<String, Object> demand = s.demands.get(response.get("demandId"));
            out.put("title", demand.get("title"));
            out.put("demandType", demand.get("demandtype"));
            out.put("responsePlan", plan.get("dptNm") + "-" + (str(plan.get("pstNm")).isEmpty() ? "" : plan.get("pstNm") + "-")
                    + plan.get("arrvNm"));
            out.put("responseProgress", response.get("responseProgress"));
        }
        return out;
    }

    // ---------------------------------------------------------------- agreement page

    /** GET test.html?demandId=&token=: the opening agreement of a traded demand, for its two parties. */
    String pactPage(Map<String, String> params) {
        Integer userId = s.tokens.get(field(params, "token"));
        Map<String, Object> demand = s.demands.get(toInt(field(params, "demandId")));
        String body;
        if (userId == null) {
            body = "<p>" + AirlineServer.TOKEN_INVALID + "</p>";
        } else if (demand == null || s.responsePart.selected(demand) == null) {
            body = "<p>暂无开航协议</p>";
        } else {
            Map<String, Object> response = s.responsePart.selected(demand);
            Map<String, Object> plan = s.responsePart.plan(demand.get("checkedPlanId"));
            Map<String, Object> owner = s.users.get(demand.get("employeeId"));
            Map<String, Object> carrier = s.users.get(response.get("employeeId"));
            if (userId != id(owner) && userId != id(carrier) && userId != CUSTOMER_SERVICE) {
                body = "<p>无权查看该协议</p>";
            } else {
                body = "<h2>" + html(demand.get("title")) + "</h2>"
                        + "<p>甲方（需求方）：" + html(owner.get("companyName")) + "</p>"
                        + "<p>乙方（承运方）：" + html(carrier.get("companyName")) + "</p>"
                        + "<p>航线：" + html(plan.get("dptNm")) + (str(plan.get("pstNm")).isEmpty() ? "" : "-" + html(plan.get("pstNm")))
                        + "-" + html(plan.get("arrvNm")) + "</p>"
                        + "<p>机型：" + html(response.get("aircrfttyp")) + "　班期：" + html(response.get("days")) + "</p>"
                        + "<p>执行周期：" + html(response.get("sailingtime")) + "　执行班次：" + html(response.get("performShift")) + "</p>"
                        + "<p>报价：" + html(text(Demands.QUOTES, plan.get("quoteType"))) + " " + html(plan.get("quotedPrice")) + "万</p>"
                        + "<p>状态：" + html(text(Demands.PROGRESS, demand.get("demandprogress"))) + "</p>";
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>开航协议</title></head><body><h1>开航协议</h1>"
                + body + "</body></html>";
    }

    static String html(Object value) {
        return str(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- handlers

    void register() {
        // One row per thread (counterpart and plan), its latest message, oriented from the counterpart to me.
        s.handlers.put("findMessageList", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Map<String, Object>> threads = new HashMap<>();
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(s.messages.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, Object> message = all.get(i);
                int from = (Integer) message.get("fromNameId"), to = (Integer) message.get("toNameId");
                if (from != id(viewer) && to != id(viewer)) continue;
                int other = from == id(viewer) ? to : from;
                String key = other + "|" + message.get("responsePlanId");
                Map<String, Object> thread = threads.get(key);
                if (thread == null) {
                    thread = messageRow(message, id(viewer));
                    Map<String, Object> counterpart = s.users.get(other);
                    thread.put("fromNameId", other);
                    thread.put("toNameId", id(viewer));
                    thread.put("nickName", counterpart.get("nickName"));
                    thread.put("headPortrait", counterpart.get("headPortrait"));
                    threads.put(key, thread);
                    rows.add(thread);
                }
                if (to == id(viewer) && !(Boolean) message.get("read")) thread.put("state", "1");
            }
            List<Map<String, Object>> shaped = new ArrayList<>();
            for (Map<String, Object> thread : rows) shaped.add(shape(thread, "id fromNameId toNameId responsePlanId demandId", ""));
            return row("list", s.page(shaped, intField(form, "page"), id(viewer)));
        });
        s.handlers.put("insertMessage", form -> {
            Map<String, Object> user = s.viewer(form);
            String text = AirlineServer.required(form, "text", "留言内容不能为空");
            int planId = intField(form, "responsePlanId");
            int to = counterpart(user, planId, intField(form, "toNameId"));
            Object demandId = 0;
            if (planId != 0) {
                Map<String, Object> response = s.responses.get(s.responsePart.plan(planId).get("responseId"));
                if (Responses.rp(response) > 1) throw new Failure("当前交易已无法继续回复");
                demandId = response.get("demandId");
            }
            if (!s.users.containsKey(to)) throw new Failure("接收人不存在");
            int id = s.nextId("message");
            s.messages.put(id, row("id", id, "fromNameId", id(user), "toNameId", to, "responsePlanId", planId,
                    "demandId", demandId, "text", text, "date", now(), "read", false));
            return new Message("留言成功");
        });
        // Both directions between the caller and the counterpart on the plan, newest first; reading marks them read.
        s.handlers.put("getMessageDetail", form -> {
            Map<String, Object> viewer = s.viewer(form);
            int planId = intField(form, "responsePlanId");
            int given = intField(form, "fromNameId") == id(viewer) ? intField(form, "toNameId") : intField(form, "fromNameId");
            int other = counterpart(viewer, planId, given);
            List<Map<String, Object>> thread = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(s.messages.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, Object> message = all.get(i);
                int from = (Integer) message.get("fromNameId"), to = (Integer) message.get("toNameId");
                if ((Integer) message.get("responsePlanId") != planId) continue;
                if (!(from == id(viewer) && to == other || from == other && to == id(viewer))) continue;
                thread.add(shape(messageRow(message, id(viewer)), "id fromNameId toNameId", ""));
                if (to == id(viewer)) message.put("read", true);
            }
            return row("pageList", s.page(thread, intField(form, "page"), id(viewer)));
        });
        s.handlers.put("updateMessageBoardState", form -> {
            Map<String, Object> viewer = s.viewer(form);
            int planId = intField(form, "responsePlanId");
            int given = intField(form, "fromNameId") == id(viewer) ? intField(form, "toNameId") : intField(form, "fromNameId");
            int other = counterpart(viewer, planId, given);
            for (Map<String, Object> message : s.messages.values()) {
                if ((Integer) message.get("responsePlanId") == planId && (Integer) message.get("fromNameId") == other
                        && (Integer) message.get("toNameId") == id(viewer)) message.put("read", true);
            }
            return new Message("已读");
        });
        s.handlers.put("getNoticeList", form -> {
            Map<String, Object> viewer = s.viewer(form);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> notice : s.notices.values()) {
                if ((Integer) notice.get("toNameId") == id(viewer)) rows.add(0, shape(notice, "id demandId toNameId", ""));
            }
            return row("pageList", s.page(rows, intField(form, "page"), id(viewer)));
        });
        s.handlers.put("updateNoticeState", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> notice = s.notices.get(intField(form, "id"));
            if (notice == null || (Integer) notice.get("toNameId") != id(viewer)) throw new Failure("通知不存在");
            notice.put("state", "0");
            return new Message("已读");
        });
        s.handlers.put("loadCompanyAccountInfomation", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> account = new LinkedHashMap<>(s.accounts.get(id(viewer)));
            double number = toDouble(account.get("number")), frozen = toDouble(account.get("freezeNumber"));
            account.put("number", money(number));
            account.put("freezeNumber", money(frozen));
            account.put("marginGuardNumber", money(toDouble(account.get("marginGuardNumber"))));
            account.put("withdrawNumber", money(toDouble(account.get("withdrawNumber"))));
            account.put("totalNumber", money(number + frozen));
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> record : s.records.values()) {
                if ((Integer) record.get("employeeId") == id(viewer)) records.add(0, shape(record, "id demandId", ""));
            }
            int page = Math.max(intField(form, "page"), 1);
            int from = Math.min((page - 1) * AirlineServer.PAGE_SIZE, records.size());
            return row("account", shape(account, "id employeeId", ""), "card", shape(s.cards.get(id(viewer)), "id employeeId", ""),
                    "transactionRecords", new ArrayList<>(records.subList(from, Math.min(from + AirlineServer.PAGE_SIZE, records.size()))));
        });
        s.handlers.put("billList", form -> {
            Map<String, Object> viewer = s.viewer(form);
            String kind = field(form, "demandType"), state = field(form, "billState"), month = field(form, "dateMonth");
            double due = 0, received = 0, unpaid = 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> bill : s.bills.values()) {
                if ((Integer) bill.get("employeeId") != id(viewer)) continue;
                if (!kind.isEmpty() && !kind.equals(bill.get("demandType"))) continue;
                if (!state.isEmpty() && !state.equals(bill.get("billState"))) continue;
                if (!month.isEmpty() && !str(bill.get("refreshTime")).startsWith(month)) continue;
                due += toDouble(bill.get("accountsDue"));
                received += toDouble(bill.get("fundsReceived"));
                unpaid += toDouble(bill.get("unpaid"));
                rows.add(0, shape(bill, "", ""));
            }
            return row("arrearageTotal", money(unpaid), "accountsDueTotal", money(due), "fundsReceivedTotal", money(received),
                    "list", s.page(rows, intField(form, "page"), id(viewer)));
        });
        s.handlers.put("billDetail", form -> {
            Map<String, Object> viewer = s.viewer(form);
            String refreshTime = field(form, "refreshTime");
            for (Map<String, Object> bill : s.bills.values()) {
                if ((Integer) bill.get("employeeId") == id(viewer) && bill.get("demandId").equals(intField(form, "demandId"))
                        && (refreshTime.isEmpty() || refreshTime.equals(bill.get("refreshTime")))) {
                    return row("bill", shape(bill, "demandId", ""));
                }
            }
            throw new Failure("账单不存在");
        });
    }
}
