// Part of the backend stand-in (see AirlineServer): demands of every kind, their lists, publishing and closing.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.AirlineServer.Failure;
import static backend.AirlineServer.Message;
import static backend.AirlineServer.field;
import static backend.AirlineServer.id;
import static backend.AirlineServer.intField;
import static backend.AirlineServer.now;
import static backend.AirlineServer.row;
import static backend.AirlineServer.shape;
import static backend.AirlineServer.str;
import static backend.AirlineServer.toInt;

final class Demands {

    // Code tables (as the client reads them); every code goes out with its text.
    static final Map<Integer, String> PROGRESS = codes(-1, "待支付", 0, "需求发布", 1, "意向征集", 2, "订单确认", 3, "关闭",
            4, "落选", 5, "订单完成", 6, "交易完成", 7, "待处理", 8, "继续提交", 9, "处理中", 10, "已拒绝", 12, "审核中");
    static final Map<Integer, String> TYPES = codes(0, "航线需求", 1, "运力投放", 2, "运营托管", 3, "航线委托", 4, "运力委托");
    static final Map<Integer, String> QUOTES = codes(0, "待议", 1, "定补", 2, "保底");
    static final Map<Integer, String> TIMES = codes(0, "白班", 1, "晚班", 2, "不限");
    static final Map<Integer, String> AIRLINE_TYPES = codes(0, "全服务", 1, "低成本", 2, "都接受");
    /** Names for the airports the seed uses; any other code stands for itself. */
    static final Map<String, String> AIRPORTS = new HashMap<>();
    static {
        // The names the app's airport list (assets/airportjson.json) gives, which its screens compare.
        String[] names = {"CTU", "成都双流", "PEK", "北京首都", "KMG", "昆明长水", "XIY", "西安咸阳", "SYX", "三亚凤凰",
                "HGH", "杭州萧山", "CAN", "广州白云", "SHA", "上海虹桥", "URC", "乌鲁木齐地窝堡", "CKG", "重庆江北"};
        for (int i = 0; i < names.length; i += 2) AIRPORTS.put(names[i], names[i + 1] + "国际机场");
    }

    /**
     * Form fields a demand takes over as they come (both reEditingDemandForApp overloads send a subset); the app
     * leaves empty fields out, so a capacity form (type 1/4) clears the fields it lacks.
     */
    static final String[] FIELDS = {"contact", "iHome", "days", "aircrfttyp", "seating", "sailingtime", "periodValidity",
            "performShift", "remark", "subsidypolicy", "fixedSubsidyPrice", "bottomSubsidyPrice", "dptTime", "arrvTime",
            "targetPoint", "timeRequirements", "airlineType", "fltNbr"};

    // Per-bean shapes: which keys are numbers, which are lists.
    static final String LIST_INTS = "id isResponseDemand collectType collectId recivedResponseCount invalidResponseCount "
            + "renew browsingVolume isMatch employeeId num unreadMessageCount";
    static final String DETAIL_INTS = "id employeeId collectType collectId isResponseDemand isWithdrawResponse "
            + "browsingVolume recivedResponseCount";
    static final String PLAN_INTS = "id demandId quoteType routeType pstMandatoryDesignation mandatoryDesignation postion";

    private final AirlineServer s;

    Demands(AirlineServer server) {
        s = server;
    }

    static Map<Integer, String> codes(Object... pairs) {
        Map<Integer, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((Integer) pairs[i], (String) pairs[i + 1]);
        return map;
    }

    static String text(Map<Integer, String> table, Object code) {
        Integer key = toInt(code);
        String value = key == null ? null : table.get(key);
        return value == null ? "" : value;
    }

    static String airportName(String code) {
        String name = AIRPORTS.get(code);
        return name == null ? code : name;
    }

    static int progress(Map<String, Object> demand) {
        return (Integer) demand.get("demandprogress");
    }

    static int type(Map<String, Object> demand) {
        return toInt(demand.get("demandtype"));
    }

    static boolean draft(Map<String, Object> row) {
        return (Boolean) row.get("draft");
    }

    static boolean owns(Map<String, Object> user, Map<String, Object> demand) {
        return (Integer) demand.get("employeeId") == id(user);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> plans(Map<String, Object> demand) {
        return (List<Map<String, Object>>) demand.get("demandPlans");
    }

    Map<String, Object> demand(Object demandId) {
        Integer key = toInt(demandId);
        Map<String, Object> demand = key == null ? null : s.demands.get(key);
        if (demand == null) throw new Failure("需求不存在");
        return demand;
    }

    Map<String, Object> ownDemand(Map<String, Object> user, Object demandId) {
        Map<String, Object> demand = demand(demandId);
        if (!owns(user, demand)) throw new Failure("只能操作自己发布的需求");
        return demand;
    }

    // ---------------------------------------------------------------- upsert

    /**
     * Creates or updates (form "id") the caller's demand from a publish/draft/edit form. A publish
     * clears the draft flag, the close reason and any selection, and sets the starting progress.
     */
    Map<String, Object> demandUpsert(Map<String, Object> owner, Map<String, String> form, String defaultType, boolean asDraft) {
        Map<String, Object> demand = field(form, "id").isEmpty() ? null : ownDemand(owner, field(form, "id"));
        String type = field(form, "demandtype");
        if (type.isEmpty()) type = demand == null ? defaultType : str(demand.get("demandtype"));
        if (!TYPES.containsKey(toInt(type))) throw new Failure("需求类型错误");
        s.responsePart.parseList(field(form, "plans")); // a malformed plan list fails before anything changes
        if (demand != null) {
            if (!draft(demand) && progress(demand) != 3 && progress(demand) != 10 && s.responsePart.active(demand).size() > 0) {
                throw new Failure("需求已有响应方案，不能编辑");
            }
        } else {
            int id = s.nextId("demand");
            demand = row("id", id, "employeeId", id(owner), "draft", true, "demandprogress", 0, "browsingVolume", 0,
                    "intentionMoneyState", "0", "closeReason", "", "checkedPlanId", null,
                    "demandPlans", new ArrayList<Map<String, Object>>());
            for (String key : FIELDS) demand.put(key, "");
            s.demands.put(id, demand);
        }
        boolean capacity = type.equals("1") || type.equals("4");
        for (String key : FIELDS) {
            if (form.containsKey(key) || capacity) demand.put(key, field(form, key));
        }
        demand.put("demandtype", type);
        if (form.containsKey("plans")) demand.put("demandPlans", readPlans(demand, field(form, "plans")));
        demand.put("title", title(demand));
        demand.put("releasetime", now());
        // Saving a draft of a published demand keeps the edits and leaves its state alone.
        if (asDraft) return demand;
        demand.put("draft", false);
        s.responsePart.archive(demand);
        demand.put("closeReason", "");
        demand.put("checkedPlanId", null);
        int kind = type(demand);
        demand.put("demandprogress", kind == 0 ? ("1".equals(demand.get("intentionMoneyState")) ? 0 : -1) : kind == 1 ? 0 : 7);
        if (kind != 0 && kind != 1) s.responsePart.transition("commission", demand, null, null);
        return demand;
    }

    /** Route plans from the publish form's JSON (the client's plan beans); names filled from codes. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> readPlans(Map<String, Object> demand, String json) {
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Map<String, Object> item : s.responsePart.parseList(json)) {
            Map<String, Object> plan = row("id", s.nextId("demandPlan"), "demandId", demand.get("id"));
            for (String key : new String[]{"dpt", "pst", "arrv"}) {
                plan.put(key, str(item.get(key)));
                String name = str(item.get(key + "Nm"));
                plan.put(key + "Nm", name.isEmpty() ? airportName(str(item.get(key))) : name);
            }
            Integer quote = toInt(item.get("quoteType"));
            String price = str(item.get("quotedPrice"));
            if (quote == null) {
                // Capacity plans carry no quote: it comes from the demand's subsidy fields.
                String fixed = str(demand.get("fixedSubsidyPrice")), bottom = str(demand.get("bottomSubsidyPrice"));
                quote = isPending(demand) ? 0 : !fixed.isEmpty() ? 1 : !bottom.isEmpty() ? 2 : 0;
                price = quote == 1 ? fixed : quote == 2 ? bottom : "";
            }
            plan.put("quoteType", quote);
            plan.put("quoteTypeStr", text(QUOTES, quote));
            plan.put("quotedPrice", price);
            Integer route = toInt(item.get("routeType"));
            plan.put("routeType", route != null ? route : str(item.get("pst")).isEmpty() ? 0 : 1);
            plan.put("areaType", str(item.get("areaType")));
            plan.put("pstAreaType", str(item.get("pstAreaType")));
            Integer designation = toInt(item.get("mandatoryDesignation"));
            Integer pstDesignation = toInt(item.get("pstMandatoryDesignation"));
            plan.put("mandatoryDesignation", designation == null ? 0 : designation);
            plan.put("pstMandatoryDesignation", pstDesignation == null ? 0 : pstDesignation);
            plan.put("click", "0");
            plan.put("state", "0");
            plan.put("releaseTime", now());
            plans.add(plan);
        }
        return plans;
    }

    static boolean isPending(Map<String, Object> demand) {
        String policy = str(demand.get("subsidypolicy"));
        return policy.equals("0") || policy.equals("待议");
    }

    static String title(Map<String, Object> demand) {
        int kind = type(demand);
        if (kind == 2) return str(demand.get("fltNbr")) + " " + TYPES.get(kind);
        List<Map<String, Object>> plans = plans(demand);
        String route = plans.isEmpty() ? airportName(str(demand.get("targetPoint")))
                : plans.get(0).get("dptNm") + "-" + (str(plans.get(0).get("pstNm")).isEmpty() ? "" : plans.get(0).get("pstNm") + "-")
                + plans.get(0).get("arrvNm");
        return route + (kind == 1 || kind == 4 ? " " + demand.get("aircrfttyp") : "") + " " + TYPES.get(kind);
    }

    /** 定补 / 保底 / 待议 as the demand offers them (route demands: from the plans' quotes). */
    static String subsidyText(Map<String, Object> demand) {
        List<String> parts = new ArrayList<>();
        if (type(demand) == 1 || type(demand) == 4) {
            if (isPending(demand)) return "待议";
            if (!str(demand.get("fixedSubsidyPrice")).isEmpty()) parts.add("定补");
            if (!str(demand.get("bottomSubsidyPrice")).isEmpty()) parts.add("保底");
        } else {
            for (Map<String, Object> plan : plans(demand)) {
                String name = text(QUOTES, plan.get("quoteType"));
                if (!name.isEmpty() && !parts.contains(name)) parts.add(name);
            }
        }
        return String.join("/", parts);
    }

    /** The airport that published the demand (an airport owner's own code, else the first plan's origin). */
    String releasePoint(Map<String, Object> demand) {
        Map<String, Object> owner = s.users.get(demand.get("employeeId"));
        if ("机场".equals(owner.get("role"))) return str(owner.get("concatName"));
        return plans(demand).isEmpty() ? "" : str(plans(demand).get(0).get("dpt"));
    }

    String targetPoint(Map<String, Object> demand) {
        String target = str(demand.get("targetPoint"));
        if (!target.isEmpty() || plans(demand).isEmpty()) return target;
        return str(plans(demand).get(0).get("arrv"));
    }

    // ---------------------------------------------------------------- projections

    /** Whether the demand touches one of the user's airline retrieval airports. */
    boolean matches(Map<String, Object> user, Map<String, Object> demand) {
        for (String code : str(user.get("airlineretrievalcondition")).split(",")) {
            if (!code.isEmpty() && touches(demand, code.trim())) return true;
        }
        return false;
    }

    boolean touches(Map<String, Object> demand, String code) {
        if (code.equals(targetPoint(demand))) return true;
        for (Map<String, Object> plan : plans(demand)) {
            if (code.equals(plan.get("dpt")) || code.equals(plan.get("pst")) || code.equals(plan.get("arrv"))) return true;
        }
        return false;
    }

    Map<String, Object> collectOf(int userId, int demandId) {
        for (Map<String, Object> collect : s.collections.values()) {
            if ((Integer) collect.get("employeeId") == userId && (Integer) collect.get("demandId") == demandId) return collect;
        }
        return null;
    }

    /** A demand with the viewer's flags, under the names every demand bean shares. */
    Map<String, Object> demandRow(Map<String, Object> demand, Map<String, Object> viewer) {
        Map<String, Object> out = new LinkedHashMap<>(demand);
        Map<String, Object> owner = s.users.get(demand.get("employeeId"));
        List<Map<String, Object>> plans = plans(demand);
        if (!plans.isEmpty()) {
            for (String key : new String[]{"dpt", "dptNm", "pst", "pstNm", "arrv", "arrvNm"}) out.put(key, plans.get(0).get(key));
        }
        out.put("demandId", demand.get("id"));
        out.put("demandprogressStr", text(PROGRESS, demand.get("demandprogress")));
        out.put("demandStateStr", text(PROGRESS, demand.get("demandprogress")));
        out.put("demandtypeStr", text(TYPES, demand.get("demandtype")));
        out.put("subsidypolicyStr", subsidyText(demand));
        out.put("timeRequirementsStr", text(TIMES, demand.get("timeRequirements")));
        out.put("airlineTypeStr", text(AIRLINE_TYPES, demand.get("airlineType")));
        out.put("internationalAirline", demand.get("airlineType"));
        out.put("targetPoint", targetPoint(demand));
        out.put("releaseDemandAirport", releasePoint(demand));
        out.put("nickName", owner.get("nickName"));
        out.put("employeeNm", owner.get("concat"));
        out.put("cpyNm", owner.get("companyName"));
        out.put("airCompany", owner.get("companyName"));
        out.put("identifier", "XQ" + demand.get("id"));
        int withdrawn = 0;
        for (Map<String, Object> response : s.responsePart.submitted(demand)) {
            if ((Integer) response.get("responseProgress") == 2) withdrawn++;
        }
        out.put("recivedResponseCount", s.responsePart.submitted(demand).size() - withdrawn);
        out.put("invalidResponseCount", withdrawn);
        out.put("unreadMessageCount", s.messagePart.unread(id(viewer), (Integer) demand.get("id")));
        Map<String, Object> collect = collectOf(id(viewer), (Integer) demand.get("id"));
        out.put("collectType", collect == null ? 0 : 1);
        out.put("collectId", collect == null ? 0 : collect.get("id"));
        Map<String, Object> mine = s.responsePart.responseOf(demand, id(viewer));
        boolean responded = mine != null && !draft(mine);
        out.put("isResponseDemand", responded && (Integer) mine.get("responseProgress") != 2 ? 1 : 0);
        out.put("isWithdrawResponse", responded && (Integer) mine.get("responseProgress") == 2 ? 1 : 0);
        out.put("responseProgress", responded ? mine.get("responseProgress") : "");
        out.put("isMatch", matches(viewer, demand) ? 1 : 0);
        out.put("num", plans.size());
        return out;
    }

    Map<String, Object> listRow(Map<String, Object> demand, Map<String, Object> viewer) {
        return shape(demandRow(demand, viewer), LIST_INTS, "");
    }

    /** DemandDetailBean: {obj} with the route plans and the response plans the viewer may see. */
    Map<String, Object> detail(Map<String, Object> demand, Map<String, Object> viewer) {
        Map<String, Object> obj = demandRow(demand, viewer);
        boolean owner = owns(viewer, demand);
        List<Map<String, Object>> planRows = new ArrayList<>();
        for (Map<String, Object> plan : plans(demand)) planRows.add(shape(plan, PLAN_INTS, ""));
        obj.put("demandPlans", planRows);
        List<Map<String, Object>> responsePlans = new ArrayList<>();
        for (Map<String, Object> plan : s.responsePart.visiblePlans(demand, viewer)) {
            responsePlans.add(shape(plan, Responses.DETAIL_PLAN_INTS, "timeList"));
        }
        obj.put("planList", responsePlans);
        if ((type(demand) == 1 || type(demand) == 4) && !owner) {
            obj.put("demandprogress", responderProgress(demand, viewer));
            obj.put("demandprogressStr", text(PROGRESS, obj.get("demandprogress")));
        }
        int progress = progress(demand);
        obj.put("editable", owner && s.responsePart.active(demand).isEmpty()
                && (draft(demand) || progress == -1 || progress == 0 || progress == 12) ? "1" : "0");
        obj.put("isReleasedMoreThanThreeDays", olderThanDays(str(demand.get("releasetime")), 3) ? "1" : "0");
        obj.put("jetLag", "");
        return row("obj", shape(obj, DETAIL_INTS, "demandPlans planList"));
    }

    /** A capacity item as an airport sees it: -1 to pay and answer, 9 while its answer runs, 4 lost, 6 traded. */
    int responderProgress(Map<String, Object> demand, Map<String, Object> viewer) {
        Map<String, Object> mine = s.responsePart.responseOf(demand, id(viewer));
        int answer = mine == null || draft(mine) ? -1 : (Integer) mine.get("responseProgress");
        if (answer == 0 || answer == 1) return 9;
        if (answer == 4 || answer == 5) return answer == 4 ? 4 : 6;
        return progress(demand) >= 0 && progress(demand) <= 2 ? -1 : progress(demand);
    }

    static boolean olderThanDays(String time, int days) {
        try {
            Date released = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return System.currentTimeMillis() - released.getTime() > days * 24L * 60 * 60 * 1000;
        } catch (ParseException e) {
            return false;
        }
    }

    /** Demands in which the user is the owner or the selected responder of a confirmed plan. */
    List<Map<String, Object>> orders(int userId) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> demand : s.demands.values()) {
            Map<String, Object> selected = s.responsePart.selected(demand);
            if (selected == null) continue;
            if ((Integer) demand.get("employeeId") == userId || (Integer) selected.get("employeeId") == userId) {
                orders.add(demand);
            }
        }
        return orders;
    }

    /** An order's state as the order list reads it: a traded demand (6) is 交易完成 there (5). */
    static int orderState(Map<String, Object> demand) {
        return progress(demand) == 6 ? 5 : progress(demand);
    }

    static void sortByTime(List<Map<String, Object>> rows, String key, boolean ascending) {
        Comparator<Map<String, Object>> byTime = Comparator.comparing(r -> str(r.get(key)));
        byTime = byTime.thenComparing(r -> (Integer) r.get("id"));
        Collections.sort(rows, ascending ? byTime : byTime.reversed());
    }

    // ---------------------------------------------------------------- handlers

    void register() {
        s.handlers.put("findMarketDemandList", form -> {
            Map<String, Object> viewer = s.viewer(form);
            String itia = field(form, "itia");
            boolean fixed = "1".equals(field(form, "fixedSupplement"));
            boolean bottom = "1".equals(field(form, "bottomPreservation"));
            boolean pending = "1".equals(field(form, "subsidyPolicy"));
            String airline = field(form, "internationalAirline");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> demand : s.demands.values()) {
                int progress = progress(demand);
                if (draft(demand) || type(demand) != 0 || progress < 0 || progress > 2) continue;
                if (!itia.isEmpty() && !touches(demand, itia)) continue;
                String subsidy = subsidyText(demand);
                if ((fixed || bottom || pending) && !(fixed && subsidy.contains("定补")
                        || bottom && subsidy.contains("保底") || pending && subsidy.contains("待议"))) continue;
                String airlineType = str(demand.get("airlineType"));
                if ("1".equals(airline) && !(airlineType.equals("0") || airlineType.equals("2"))) continue;
                if ("2".equals(airline) && !(airlineType.equals("1") || airlineType.equals("2"))) continue;
                if ("1".equals(field(form, "isMatch")) && !matches(viewer, demand)) continue;
                if ("1".equals(field(form, "isCurrentUserResponsed"))
                        && !s.responsePart.active(demand).contains(s.responsePart.responseOf(demand, id(viewer)))) continue;
                rows.add(demand);
            }
            sortByTime(rows, "releasetime", false);
            return marketPage(rows, form, viewer);
        });
        // The capacity the caller has published (the rows carry the owner's counters).
        s.handlers.put("findTransportCapacityInfo", form -> {
            Map<String, Object> viewer = s.viewer(form);
            String itia = field(form, "itia");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> demand : s.demands.values()) {
                // Airports browse every published capacity; an airline sees its own.
                boolean airport = "机场".equals(viewer.get("role"));
                if (draft(demand) || !airport && !owns(viewer, demand) || (type(demand) != 1 && type(demand) != 4)) continue;
                if (airport && (progress(demand) < 0 || progress(demand) > 2)) continue;
                if (!itia.isEmpty() && !touches(demand, itia)) continue;
                rows.add(demand);
            }
            sortByTime(rows, "releasetime", false);
            if ("1".equals(field(form, "orderType"))) rows.sort(Comparator.comparing(d -> progress(d)));
            return marketPage(rows, form, viewer);
        });
        s.handlers.put("collectDemand", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> demand = demand(field(form, "demandId"));
            if (collectOf(id(viewer), id(demand)) == null) {
                int id = s.nextId("collect");
                s.collections.put(id, row("id", id, "employeeId", id(viewer), "demandId", id(demand), "date", now()));
            }
            return new Message("收藏成功");
        });
        s.handlers.put("cancelCollect", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> collect = collectOf(id(viewer), intField(form, "demandId"));
            if (collect != null) s.collections.remove(id(collect));
            return new Message("取消收藏成功");
        });
        s.handlers.put("collectList", form -> {
            Map<String, Object> viewer = s.viewer(form);
            List<Map<String, Object>> collects = new ArrayList<>();
            for (Map<String, Object> collect : s.collections.values()) {
                if ((Integer) collect.get("employeeId") == id(viewer)) collects.add(collect);
            }
            sortByTime(collects, "date", false);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> collect : collects) rows.add(listRow(s.demands.get(collect.get("demandId")), viewer));
            return row("list", s.page(rows, intField(form, "page"), id(viewer)));
        });
        s.handlers.put("getDraftsDemandsForApp", form -> {
            Map<String, Object> viewer = s.viewer(form);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> demand : s.demands.values()) {
                if (draft(demand) && owns(viewer, demand)) rows.add(demand);
            }
            sortByTime(rows, "releasetime", false);
            return row("list", s.page(listRows(rows, viewer), intField(form, "page"), id(viewer)));
        });
        s.handlers.put("viewDemandDetails", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> demand = demand(field(form, "demandId"));
            if (draft(demand) && !owns(viewer, demand)) throw new Failure("需求不存在");
            if (!owns(viewer, demand)) demand.put("browsingVolume", (Integer) demand.get("browsingVolume") + 1);
            return detail(demand, viewer);
        });
        s.handlers.put("getDemandDraftInformation", form -> {
            Map<String, Object> viewer = s.viewer(form);
            return detail(ownDemand(viewer, field(form, "demandId")), viewer);
        });
        s.handlers.put("demandAddForAirline", form -> {
            demandUpsert(s.viewer(form), form, "1", false);
            return new Message("发布成功");
        });
        s.handlers.put("saveDraftDemandForAirline", form -> {
            demandUpsert(s.viewer(form), form, "1", true);
            return new Message("保存成功");
        });
        // Both overloads: a capacity demand answers ResssBean, a route demand (type 0/3) a message.
        // The app sends a route demand only after its payment dialogs, so one waiting for its intention money pays it here.
        s.handlers.put("reEditingDemandForApp", form -> {
            Map<String, Object> demand = demandUpsert(s.viewer(form), form, "1", false);
            if (progress(demand) == -1) s.responsePart.transition("pay", demand, null, null);
            if (type(demand) == 0 || type(demand) == 3) return new Message("发布成功");
            return row("data", String.valueOf(id(demand)));
        });
        s.handlers.put("releaseRoutesAndCommissionDemand", form -> {
            Map<String, Object> demand = demandUpsert(s.viewer(form), form, "0", false);
            return row("title", demand.get("title"), "demandId", String.valueOf(id(demand)),
                    "intentionMoney", type(demand) == 0 ? AirlineServer.money(Messages.ROUTE_AMOUNT) : "0.00");
        });
        s.handlers.put("saveRouteAndCommissionDemandDraft", form -> {
            demandUpsert(s.viewer(form), form, "0", true);
            return new Message("保存成功");
        });
        s.handlers.put("myDemandPlanList", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> demand = ownDemand(viewer, field(form, "demandId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> plan : plans(demand)) {
                Map<String, Object> out = shape(plan, "id demandId postion", "");
                out.put("postion", rows.size());
                out.put("targetPoint", targetPoint(demand));
                rows.add(out);
            }
            return row("targetPoint", targetPoint(demand), "targetPointStr", airportName(targetPoint(demand)), "plans", rows);
        });
        s.handlers.put("releaseOperationalHosting", form -> {
            Map<String, String> hosting = new HashMap<>(form);
            hosting.remove("id");
            demandUpsert(s.viewer(form), hosting, "2", false);
            return new Message("提交成功");
        });
        // With an id: the hosting demand is updated in place; without: a new draft.
        s.handlers.put("saveOperationalHostingDraft", form -> {
            Map<String, Object> viewer = s.viewer(form);
            if (field(form, "id").isEmpty()) {
                demandUpsert(viewer, form, "2", true);
            } else {
                Map<String, Object> demand = ownDemand(viewer, field(form, "id"));
                for (String key : new String[]{"contact", "iHome", "fltNbr", "remark"}) {
                    if (form.containsKey(key)) demand.put(key, field(form, key));
                }
                demand.put("title", title(demand));
            }
            return new Message("保存成功");
        });
        s.handlers.put("lowerShelfDemandForApp", form -> {
            Map<String, Object> demand = ownDemand(s.viewer(form), field(form, "demandId"));
            if (draft(demand) || progress(demand) == 3 || progress(demand) == 6) throw new Failure("当前状态不能下架");
            demand.put("closeReason", field(form, "closeReason"));
            s.responsePart.transition("close", demand, null, null);
            return new Message("需求已下架");
        });
        s.handlers.put("oneClickCommission", form -> {
            Map<String, Object> demand = ownDemand(s.viewer(form), field(form, "demandId"));
            int progress = progress(demand);
            if (draft(demand) || type(demand) > 1 || progress > 1 && progress != 12) throw new Failure("当前状态不能委托");
            demand.put("demandtype", type(demand) == 0 ? "3" : "4");
            demand.put("title", title(demand));
            demand.put("demandprogress", 7);
            s.responsePart.transition("commission", demand, null, null);
            return new Message("委托成功");
        });
        s.handlers.put("frozenAmountForApp", form -> {
            Map<String, Object> demand = ownDemand(s.viewer(form), field(form, "demandId"));
            if (progress(demand) != -1) throw new Failure("该需求无需支付意向金");
            s.responsePart.transition("pay", demand, null, null);
            return new Message("支付成功");
        });
        s.handlers.put("getTheIntentionToIssueTheAmount", form -> {
            s.viewer(form);
            return row("amount", AirlineServer.money(Messages.INTENTION_AMOUNT));
        });
        s.handlers.put("getTheRouteIssueAmount", form -> {
            s.viewer(form);
            return row("amount", AirlineServer.money(Messages.ROUTE_AMOUNT));
        });
        s.handlers.put("findMyPublish", form -> {
            Map<String, Object> viewer = s.viewer(form);
            String wanted = field(form, "demandprogress"), kind = field(form, "demandType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> demand : s.demands.values()) {
                if (draft(demand) || !owns(viewer, demand)) continue;
                if (!kind.isEmpty() && !kind.equals(demand.get("demandtype"))) continue;
                if (!wanted.isEmpty() && !wanted.equals(String.valueOf(progress(demand)))) continue;
                rows.add(demand);
            }
            sortByTime(rows, "releasetime", intField(form, "orderType") == 1);
            return row("list", s.page(listRows(rows, viewer), intField(form, "page"), id(viewer)));
        });
        s.handlers.put("myOrderListForApp", form -> {
            Map<String, Object> viewer = s.viewer(form);
            String wanted = field(form, "demandProgress"), kind = field(form, "demandType");
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> demand : orders(id(viewer))) {
                if (!kind.isEmpty() && !kind.equals(demand.get("demandtype"))) continue;
                if (!wanted.isEmpty() && !wanted.equals(String.valueOf(orderState(demand)))) continue;
                orders.add(demand);
            }
            sortByTime(orders, "releasetime", intField(form, "orderType") == 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> demand : orders) {
                Map<String, Object> response = s.responsePart.selected(demand);
                rows.add(row("id", demand.get("id"), "demandEmployeeId", demand.get("employeeId"),
                        "demandProgress", orderState(demand), "title", demand.get("title"),
                        "demandType", type(demand), "releaseTime", demand.get("releasetime"),
                        "unreadNum", s.messagePart.unread(id(viewer), id(demand)),
                        "responseEmployeeId", response.get("employeeId"), "responseId", response.get("id")));
            }
            return row("list", s.page(rows, intField(form, "page"), id(viewer)));
        });
    }

    /** The Home and search lists take a page whose list is null, not empty, for "no data". */
    Map<String, Object> marketPage(List<Map<String, Object>> rows, Map<String, String> form, Map<String, Object> viewer) {
        Map<String, Object> page = s.page(listRows(rows, viewer), intField(form, "page"), id(viewer));
        if (rows.isEmpty()) page.put("list", null);
        return row("list", page);
    }

    List<Map<String, Object>> listRows(List<Map<String, Object>> demands, Map<String, Object> viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> demand : demands) rows.add(listRow(demand, viewer));
        return rows;
    }

    // ---------------------------------------------------------------- seed

    /** Market content: route demands the two airports publish (intention money paid), one capacity offer. */
    void seed() {
        Map<String, Object> kunming = s.users.get(3), xian = s.users.get(4), airline = s.users.get(2);
        seedDemand(kunming, "targetPoint", "PEK", "contact", "李场", "iHome", "13800000002",
                "timeRequirements", "0", "days", "每周7班", "airlineType", "2", "aircrfttyp", "A320", "sailingtime", "整年",
                "periodValidity", "2030-12-31", "remark", "昆明至北京，每日一班", "demandtype", "0",
                "plans", "[{\"dpt\":\"KMG\",\"arrv\":\"PEK\",\"quoteType\":\"1\",\"quotedPrice\":\"5\",\"routeType\":\"0\"}]");
        seedDemand(kunming, "targetPoint", "HGH", "contact", "李场", "iHome", "13800000002",
                "timeRequirements", "2", "days", "每周3班", "airlineType", "1", "aircrfttyp", "B737", "sailingtime", "夏秋航季",
                "periodValidity", "2030-06-30", "remark", "经停成都", "demandtype", "0",
                "plans", "[{\"dpt\":\"KMG\",\"pst\":\"CTU\",\"arrv\":\"HGH\",\"quoteType\":\"2\",\"quotedPrice\":\"3\",\"routeType\":\"1\"}]");
        seedDemand(xian, "targetPoint", "SYX", "contact", "王场", "iHome", "13800000003",
                "timeRequirements", "1", "days", "每周4班", "airlineType", "0", "aircrfttyp", "A321", "sailingtime", "冬春航季",
                "periodValidity", "2030-03-31", "remark", "", "demandtype", "0",
                "plans", "[{\"dpt\":\"XIY\",\"arrv\":\"SYX\",\"quoteType\":\"0\",\"quotedPrice\":\"\",\"routeType\":\"0\"}]");
        seedDemand(airline, "contact", "张航", "iHome", "13800000001", "days", "每周2班",
                "aircrfttyp", "A320", "sailingtime", "整年", "periodValidity", "2030-12-31", "remark", "", "demandtype", "1",
                "performShift", "104", "dptTime", "08:00,10:30", "subsidypolicy", "1", "fixedSubsidyPrice", "4",
                "bottomSubsidyPrice", "2.5", "arrvTime", "14:00,17:30", "seating", "Y180",
                "plans", "[{\"dpt\":\"CTU\",\"dptNm\":\"成都双流国际机场\",\"arrv\":\"URC\",\"routeType\":\"0\",\"mandatoryDesignation\":\"0\"}]");
    }

    private void seedDemand(Map<String, Object> owner, String... pairs) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) form.put(pairs[i], pairs[i + 1]);
        Map<String, Object> demand = demandUpsert(owner, form, "0", false);
        if (progress(demand) == -1) s.responsePart.transition("pay", demand, null, null);
    }
}
