// Part of the backend stand-in (see AirlineServer): responses (intentions) and their plans, the trading state machine.
package backend;

import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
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
import static backend.Demands.draft;
import static backend.Demands.owns;
import static backend.Demands.progress;
import static backend.Demands.text;

final class Responses {

    static final Map<Integer, String> PROGRESS = Demands.codes(0, "意向征集", 1, "订单确认", 2, "已撤回",
            3, "需求关闭", 4, "落选", 5, "交易完成");
    /** Form fields a response takes over as they come. */
    static final String[] FIELDS = {"contact", "ihome", "aircrfttyp", "seating", "days", "sailingtime", "periodValidity",
            "performShift", "dptTime", "arrvTime", "pstTime", "pstTimeBack", "timeRequirements", "remark"};

    // Per-bean shapes of a response plan.
    static final String DETAIL_PLAN_INTS = "myDemindID id quoteType unReadMessageCount";
    static final String PLAN_DETAIL_INTS = "responseId id unReadMessageCount responseEmployeeId chatEmployeeId";
    static final String BIDDING_INTS = "responseId id quoteType unReadMessageCount responseEmployeeId index";
    static final String MORE_INTS = "quoteType responseId id unReadMessageCount responseEmployeeId postion myDemandId";

    private final AirlineServer s;

    Responses(AirlineServer server) {
        s = server;
    }

    /** A JSON array (or single object) of plan beans as maps; "" reads as none. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> parseList(String json) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (json.trim().isEmpty()) return items;
        try {
            Object parsed = s.gson.fromJson(json, Object.class);
            if (parsed instanceof Map) items.add((Map<String, Object>) parsed);
            if (parsed instanceof List) {
                for (Object item : (List<Object>) parsed) if (item instanceof Map) items.add((Map<String, Object>) item);
            }
        } catch (JsonParseException e) {
            throw new Failure("方案格式错误");
        }
        return items;
    }

    // ---------------------------------------------------------------- lookups

    static int rp(Map<String, Object> response) {
        return (Integer) response.get("responseProgress");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> plans(Map<String, Object> response) {
        return (List<Map<String, Object>>) response.get("responsePlans");
    }

    static List<Map<String, Object>> activePlans(Map<String, Object> response) {
        List<Map<String, Object>> active = new ArrayList<>();
        for (Map<String, Object> plan : plans(response)) if (!(Boolean) plan.get("withdrawn")) active.add(plan);
        return active;
    }

    /** The demand's current responses, drafts included (archived ones belong to an earlier listing). */
    List<Map<String, Object>> responses(Map<String, Object> demand) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> response : s.responses.values()) {
            if (response.get("demandId").equals(demand.get("id")) && !(Boolean) response.get("archived")) list.add(response);
        }
        return list;
    }

    List<Map<String, Object>> submitted(Map<String, Object> demand) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> response : responses(demand)) if (!draft(response)) list.add(response);
        return list;
    }

    /** Submitted responses still in the running (意向征集 or 订单确认). */
    List<Map<String, Object>> active(Map<String, Object> demand) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> response : submitted(demand)) if (rp(response) == 0 || rp(response) == 1) list.add(response);
        return list;
    }

    Map<String, Object> responseOf(Map<String, Object> demand, int userId) {
        for (Map<String, Object> response : responses(demand)) {
            if ((Integer) response.get("employeeId") == userId) return response;
        }
        return null;
    }

    /** The response holding the demand's selected plan, or null. */
    Map<String, Object> selected(Map<String, Object> demand) {
        Integer planId = (Integer) demand.get("checkedPlanId");
        return planId == null ? null : s.responses.get(plan(planId).get("responseId"));
    }

    Map<String, Object> plan(Object planId) {
        Map<String, Object> plan = findPlan(toInt(planId));
        if (plan == null) throw new Failure("方案不存在");
        return plan;
    }

    Map<String, Object> findPlan(Integer planId) {
        for (Map<String, Object> response : s.responses.values()) {
            for (Map<String, Object> plan : plans(response)) if (plan.get("id").equals(planId)) return plan;
        }
        return null;
    }

    /** Re-listing a demand leaves its finished responses behind. */
    void archive(Map<String, Object> demand) {
        for (Map<String, Object> response : responses(demand)) {
            if (draft(response) || rp(response) > 1) response.put("archived", true);
        }
    }

    // ---------------------------------------------------------------- projections

    /** One response plan as the viewer may see it: other responders' prices and contacts are hidden. */
    Map<String, Object> planRow(Map<String, Object> plan, Map<String, Object> response, Map<String, Object> demand,
                                Map<String, Object> viewer) {
        boolean mine = (Integer) response.get("employeeId") == id(viewer);
        boolean owner = owns(viewer, demand);
        boolean hidden = !mine && !owner;
        Map<String, Object> responder = s.users.get(response.get("employeeId"));
        Map<String, Object> counterpart = s.users.get(mine ? demand.get("employeeId") : response.get("employeeId"));
        int quote = (Integer) plan.get("quoteType");
        String price = str(plan.get("quotedPrice"));
        Map<String, Object> out = row("id", plan.get("id"), "responseId", response.get("id"),
                "myDemindID", demand.get("id"), "myDemandId", demand.get("id"),
                "releaseTime", response.get("responsedate"), "updateDate", response.get("responsedate"));
        for (String key : new String[]{"dpt", "dptNm", "pst", "pstNm", "arrv", "arrvNm", "routeType", "state"}) {
            out.put(key, plan.get(key));
        }
        out.put("quoteType", hidden ? -1 : quote);
        out.put("quoteTypeStr", hidden ? "" : text(Demands.QUOTES, quote));
        out.put("quotedPrice", hidden ? "" : price);
        out.put("fixedSubsidyPrice", !hidden && quote == 1 ? price : "");
        out.put("bottomSubsidyPrice", !hidden && quote == 2 ? price : "");
        out.put("airCrftTyp", response.get("aircrfttyp"));
        out.put("carryingCapacity", response.get("seating"));
        out.put("seating", response.get("seating"));
        out.put("days", response.get("days"));
        out.put("sailingTime", response.get("sailingtime"));
        out.put("performShift", response.get("performShift"));
        out.put("periodValidity", response.get("periodValidity"));
        out.put("remark", response.get("remark"));
        out.put("dptTime", response.get("dptTime"));
        out.put("pstTime", response.get("pstTime"));
        out.put("pstBackTime", response.get("pstTimeBack"));
        out.put("arrvTime", response.get("arrvTime"));
        out.put("timeList", timeList(plan, response));
        out.put("timeRequirements", response.get("timeRequirements"));
        out.put("timeRequirementsStr", text(Demands.TIMES, response.get("timeRequirements")));
        out.put("airlineType", demand.get("airlineType"));
        out.put("airlineTypeStr", text(Demands.AIRLINE_TYPES, demand.get("airlineType")));
        out.put("demandProgress", progress(demand));
        out.put("responseProgress", rp(response));
        out.put("isCurrentUserResponsePlan", mine ? "1" : "0");
        out.put("responseAirport", responder.get("concatName"));
        out.put("contact", hidden ? "" : response.get("contact"));
        out.put("iHome", hidden ? "" : response.get("ihome"));
        out.put("responseEmployeeId", response.get("employeeId"));
        out.put("chatEmployeeId", counterpart.get("id"));
        out.put("chatEmployeeName", counterpart.get("concat"));
        out.put("canChat", (mine || owner) && rp(response) <= 1 ? "1" : "0");
        out.put("unReadMessageCount", s.messagePart.unreadOnPlan(id(viewer), (Integer) plan.get("id")));
        return out;
    }

    /** "HH:mm-HH:mm" legs: out and back for a direct plan, four legs with a stop; null when incomplete. */
    static List<String> timeList(Map<String, Object> plan, Map<String, Object> response) {
        List<String> keys = "0".equals(str(plan.get("routeType"))) ? Arrays.asList("dptTime", "arrvTime")
                : Arrays.asList("dptTime", "pstTime", "pstTimeBack", "arrvTime");
        List<String> legs = new ArrayList<>();
        for (String key : keys) {
            String pair = str(response.get(key));
            if (!pair.contains(",")) return null;
            legs.add(pair.replace(",", "-"));
        }
        return legs;
    }

    /** The plans of the demand's submitted responses the viewer sees (withdrawn ones left out). */
    List<Map<String, Object>> visiblePlans(Map<String, Object> demand, Map<String, Object> viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> response : submitted(demand)) {
            if (rp(response) == 2) continue;
            for (Map<String, Object> plan : activePlans(response)) rows.add(planRow(plan, response, demand, viewer));
        }
        return rows;
    }

    /** ResBean / DraftBean / IntentionBean: the caller's response header and plans, beside the demand's points. */
    Map<String, Object> intention(Map<String, Object> demand, Map<String, Object> response, String ints) {
        Map<String, Object> obj = null;
        if (response != null) {
            Map<String, Object> header = new LinkedHashMap<>(response);
            header.put("demand", demand.get("id"));
            header.put("title", demand.get("title"));
            header.put("demandtype", demand.get("demandtype"));
            header.put("demandtypeStr", text(Demands.TYPES, demand.get("demandtype")));
            header.put("airlineType", demand.get("airlineType"));
            header.put("releasetime", demand.get("releasetime"));
            header.put("updatedate", response.get("responsedate"));
            header.put("demandProgress", progress(demand));
            header.put("demandEmployeeId", demand.get("employeeId"));
            header.put("responseProgressStr", text(PROGRESS, response.get("responseProgress")));
            header.put("unreadNum", s.messagePart.unread(userId(response.get("employeeId")), (Integer) demand.get("id")));
            header.put("intentionmoneystate", s.messagePart.frozenFor((Integer) response.get("employeeId"), demand) > 0 ? "1" : "0");
            List<Map<String, Object>> planRows = new ArrayList<>();
            for (Map<String, Object> plan : plans(response)) {
                Map<String, Object> out = shape(plan, "id responseId", "");
                out.put("quoteTypeStr", text(Demands.QUOTES, plan.get("quoteType")));
                out.put("isCurrentUserResponsePlan", "1");
                if ((Boolean) plan.get("withdrawn")) planRows.add(out); else planRows.add(0, out);
            }
            header.put("responsePlans", planRows);
            obj = shape(header, ints, "responsePlans");
        }
        String release = s.demandPart.releasePoint(demand), target = s.demandPart.targetPoint(demand);
        return row("obj", obj, "releaseDemandPoint", release, "releaseDemandPointNm", Demands.airportName(release),
                "targetPoint", target, "targetPointNm", Demands.airportName(target),
                "internationalAirline", demand.get("airlineType"), "periodValidity", demand.get("periodValidity"));
    }

    static int userId(Object userId) {
        return (Integer) userId;
    }

    // ---------------------------------------------------------------- upsert and transitions

    /**
     * Creates or updates the caller's one response to a demand (form demandId) with its plans;
     * savatype "2" submits it, "3" keeps it as a draft.
     */
    Map<String, Object> responseUpsert(Map<String, Object> user, Map<String, String> form, String savatype) {
        Map<String, Object> demand = s.demandPart.demand(field(form, "demandId"));
        if (draft(demand) || owns(user, demand)) throw new Failure("不能响应该需求");
        parseList(field(form, "responsePlansStr")); // a malformed plan list fails before anything changes
        boolean open = progress(demand) >= 0 && progress(demand) <= 2;
        Map<String, Object> response = responseOf(demand, AirlineServer.id(user));
        if (response == null) {
            if (!open) throw new Failure("当前需求状态不能提交方案");
            int id = s.nextId("response");
            response = row("id", id, "demandId", demand.get("id"), "employeeId", AirlineServer.id(user),
                    "responseProgress", 0, "draft", true, "archived", false, "responsedate", now(),
                    "responsePlans", new ArrayList<Map<String, Object>>());
            for (String key : FIELDS) response.put(key, "");
            s.responses.put(id, response);
        } else if (!draft(response) && rp(response) != 0 && rp(response) != 2) {
            throw new Failure("方案已进入订单阶段，不能修改");
        }
        for (String key : FIELDS) {
            if (form.containsKey(key)) response.put(key, field(form, key));
        }
        for (String planId : field(form, "delResponsePlanIds").split(",")) {
            plans(response).removeIf(plan -> plan.get("id").equals(toInt(planId)));
        }
        upsertPlans(response, field(form, "responsePlansStr"), true);
        if ("2".equals(savatype)) {
            if (!open) throw new Failure("当前需求状态不能提交方案");
            if (activePlans(response).isEmpty()) throw new Failure("请至少添加一条方案");
            transition("submit", demand, response, null);
        }
        return response;
    }

    /** Plans from a responsePlansStr JSON: known ids are updated, the rest added (when allowed). */
    void upsertPlans(Map<String, Object> response, String json, boolean mayAdd) {
        for (Map<String, Object> item : parseList(json)) {
            Map<String, Object> plan = null;
            for (Map<String, Object> known : plans(response)) {
                if (known.get("id").equals(toInt(item.get("id")))) plan = known;
            }
            if (plan == null) {
                if (!mayAdd) continue;
                plan = row("id", s.nextId("responsePlan"), "responseId", response.get("id"), "demandId", response.get("demandId"),
                        "dpt", "", "dptNm", "", "pst", "", "pstNm", "", "arrv", "", "arrvNm", "",
                        "quoteType", 0, "quotedPrice", "", "routeType", "0", "state", "0", "click", "0");
                plans(response).add(plan);
            }
            for (String key : new String[]{"dpt", "pst", "arrv"}) {
                if (!item.containsKey(key)) continue;
                String code = str(item.get(key)), name = str(item.get(key + "Nm"));
                plan.put(key, code);
                plan.put(key + "Nm", name.isEmpty() ? (code.isEmpty() ? "" : Demands.airportName(code)) : name);
            }
            if (toInt(item.get("quoteType")) != null) plan.put("quoteType", toInt(item.get("quoteType")));
            if (item.containsKey("quotedPrice")) plan.put("quotedPrice", str(item.get("quotedPrice")));
            String route = str(item.get("routeType"));
            plan.put("routeType", !route.isEmpty() ? route : str(plan.get("pst")).isEmpty() ? "0" : "1");
            plan.put("withdrawn", false);
        }
    }

    /**
     * Every state change of a demand and its responses, with the notices and ledger entries it writes.
     * pay, submit, withdraw, confirm, update, cancel, accept, refuse, close, commission.
     */
    void transition(String event, Map<String, Object> demand, Map<String, Object> response, Map<String, Object> plan) {
        Messages m = s.messagePart;
        int owner = (Integer) demand.get("employeeId");
        String title = "「" + demand.get("title") + "」";
        String company = response == null ? "" : str(s.users.get(response.get("employeeId")).get("companyName"));
        switch (event) {
            case "pay":
                m.freeze(owner, demand, Messages.ROUTE_AMOUNT);
                demand.put("intentionMoneyState", "1");
                demand.put("demandprogress", 0);
                m.notice(owner, demand, "意向金支付成功", "您的需求" + title + "已支付意向金，需求已发布。");
                break;
            case "submit":
                response.put("draft", false);
                response.put("responseProgress", 0);
                response.put("responsedate", now());
                if (progress(demand) == 0) demand.put("demandprogress", 1);
                m.notice(owner, demand, "收到新的意向方案", company + "对您的需求" + title + "提交了方案。");
                break;
            case "withdraw":
                if (activePlans(response).isEmpty()) {
                    response.put("responseProgress", 2);
                    m.unfreeze(userId(response.get("employeeId")), demand);
                    reopen(demand);
                }
                m.notice(owner, demand, "方案已撤回", company + "撤回了对需求" + title + "的方案。");
                break;
            case "confirm":
                for (Map<String, Object> each : plans(response)) each.put("state", each == plan ? "2" : "0");
                response.put("responseProgress", 1);
                demand.put("demandprogress", 2);
                demand.put("checkedPlanId", plan.get("id"));
                m.notice(userId(response.get("employeeId")), demand, "方案已被选定", "需求方选定了您对" + title + "的方案，请尽快确认。");
                break;
            case "update":
                m.notice(userId(response.get("employeeId")), demand, "选定方案已修改", "需求方修改了您对" + title + "的选定方案，请查看确认。");
                break;
            case "cancel":
                plan.put("state", "0");
                response.put("responseProgress", 0);
                demand.put("checkedPlanId", null);
                reopen(demand);
                m.notice(userId(response.get("employeeId")), demand, "方案选定已撤销", "需求方撤销了对您" + title + "方案的选定。");
                break;
            case "accept":
                response.put("responseProgress", 5);
                demand.put("demandprogress", 6);
                for (Map<String, Object> other : active(demand)) {
                    if (other == response) continue;
                    other.put("responseProgress", 4);
                    m.unfreeze(userId(other.get("employeeId")), demand);
                    m.notice(userId(other.get("employeeId")), demand, "方案落选", "需求" + title + "已选定其他方案，您的方案落选。");
                }
                m.unfreeze(userId(response.get("employeeId")), demand);
                m.unfreeze(owner, demand);
                m.bill(demand, response, plan);
                m.notice(owner, demand, "交易完成", company + "确认了需求" + title + "的方案，交易完成。");
                m.notice(userId(response.get("employeeId")), demand, "交易完成", "您已确认需求" + title + "的方案，交易完成。");
                break;
            case "refuse":
                response.put("responseProgress", 2);
                for (Map<String, Object> each : plans(response)) {
                    each.put("state", "0");
                    each.put("withdrawn", true);
                }
                demand.put("checkedPlanId", null);
                m.unfreeze(userId(response.get("employeeId")), demand);
                reopen(demand);
                m.notice(owner, demand, "方案被拒绝", company + "拒绝并撤回了需求" + title + "的选定方案。");
                break;
            case "close":
            case "commission":
                for (Map<String, Object> other : active(demand)) {
                    other.put("responseProgress", 3);
                    m.unfreeze(userId(other.get("employeeId")), demand);
                    m.notice(userId(other.get("employeeId")), demand, "需求已关闭", "您响应的需求" + title + "已关闭。");
                }
                m.unfreeze(owner, demand);
                demand.put("intentionMoneyState", "0");
                if (event.equals("close")) {
                    demand.put("demandprogress", 3);
                    m.notice(owner, demand, "需求已下架", "您的需求" + title + "已下架：" + demand.get("closeReason"));
                } else {
                    demand.put("demandprogress", 7);
                    m.notice(1, demand, "新的委托", s.users.get(owner).get("companyName") + "提交了委托" + title + "。");
                    m.notice(owner, demand, "委托已提交", "您的" + title + "已提交平台，客服会尽快处理。");
                }
                break;
            default:
                throw new IllegalArgumentException(event);
        }
    }

    /** After a response leaves or is deselected: 订单确认 while a plan is selected, else 意向征集 or 需求发布. */
    void reopen(Map<String, Object> demand) {
        if (progress(demand) < 0 || progress(demand) > 2) return;
        demand.put("demandprogress", demand.get("checkedPlanId") != null ? 2 : active(demand).isEmpty() ? 0 : 1);
    }

    /** The plan acted on, with its response and demand; only its responder (or, with owner, the demand's owner) may. */
    @SuppressWarnings("unchecked")
    Map<String, Object>[] planOf(Map<String, Object> user, Map<String, String> form, boolean owner) {
        Map<String, Object> plan = plan(field(form, "responsePlanId"));
        Map<String, Object> response = s.responses.get(plan.get("responseId"));
        Map<String, Object> demand = s.demands.get(response.get("demandId"));
        boolean allowed = owner ? owns(user, demand) : (Integer) response.get("employeeId") == AirlineServer.id(user);
        if (!allowed) throw new Failure("无权操作该方案");
        return new Map[]{plan, response, demand};
    }

    /**
     * confirmPlanForApp (select: demand 0/1, response 0) and updateConfirmPlanForApp (edit the selection:
     * demand 2, response 1): the owner's edits to a response and its chosen plan.
     */
    @SuppressWarnings("unchecked")
    Map<String, Object>[] ownerEdit(Map<String, Object> user, Map<String, String> form, boolean selected) {
        Map<String, Object> demand = s.demandPart.ownDemand(user, field(form, "demandId"));
        Map<String, Object> response = s.responses.get(toInt(field(form, "id")));
        if (response == null && toInt(field(form, "employeeId")) != null) {
            response = responseOf(demand, toInt(field(form, "employeeId")));
        }
        if (response == null || !response.get("demandId").equals(demand.get("id")) || draft(response)) {
            throw new Failure("方案不存在");
        }
        boolean allowed = selected ? progress(demand) == 2 && rp(response) == 1
                : (progress(demand) == 0 || progress(demand) == 1) && rp(response) == 0;
        if (!allowed) throw new Failure(selected ? "当前状态不能修改方案" : "当前状态不能选定方案");
        for (String key : FIELDS) {
            if (form.containsKey(key)) response.put(key, field(form, key));
        }
        upsertPlans(response, field(form, "responsePlansStr"), false);
        Map<String, Object> plan = null;
        for (Map<String, Object> item : parseList(field(form, "responsePlansStr"))) {
            for (Map<String, Object> known : activePlans(response)) {
                if (plan == null && known.get("id").equals(toInt(item.get("id")))) plan = known;
            }
        }
        if (plan == null && !activePlans(response).isEmpty()) plan = activePlans(response).get(0);
        if (plan == null) throw new Failure("方案不存在");
        return new Map[]{plan, response, demand};
    }

    // ---------------------------------------------------------------- handlers

    void register() {
        s.handlers.put("gettingDraftIntentionInfomation", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> demand = s.demandPart.demand(field(form, "demandId"));
            return intention(demand, responseOf(demand, AirlineServer.id(viewer)), "id demandId employeeId unreadNum");
        });
        s.handlers.put("accessToDraftIntentInformation", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> demand = s.demandPart.demand(field(form, "demandId"));
            Map<String, Object> response = responseOf(demand, AirlineServer.id(viewer));
            // No response, or one without plans, is "no draft": obj null.
            return intention(demand, response == null || plans(response).isEmpty() ? null : response,
                    "id demandId employeeId unreadNum");
        });
        s.handlers.put("getIntentionDraftInformation", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> demand = s.demandPart.demand(field(form, "demandId"));
            Map<String, Object> result = intention(demand, responseOf(demand, AirlineServer.id(viewer)),
                    "id performShift demandId employeeId unreadNum");
            if (result.get("obj") != null) ((Map<?, ?>) result.get("obj")).remove("responsePlans");
            return result;
        });
        s.handlers.put("addOrSaveDraftIntentionsAndSaveOrSubmitIntentions", form -> {
            String savatype = field(form, "savatype");
            responseUpsert(s.viewer(form), form, savatype);
            return new Message("2".equals(savatype) ? "提交方案成功" : "保存草稿成功");
        });
        // The capacity responder's path: a submit freezes the intention money once.
        s.handlers.put("responseToAirlineDemand", form -> {
            Map<String, Object> user = s.viewer(form);
            String savatype = field(form, "savatype");
            Map<String, Object> response = responseUpsert(user, form, savatype);
            Map<String, Object> demand = s.demands.get(response.get("demandId"));
            if ("2".equals(savatype) && s.messagePart.frozenFor(AirlineServer.id(user), demand) == 0) {
                s.messagePart.freeze(AirlineServer.id(user), demand, Messages.INTENTION_AMOUNT);
            }
            return new Message("2".equals(savatype) ? "提交方案成功" : "保存草稿成功");
        });
        s.handlers.put("reEditingResponseForApp", form -> {
            Map<String, Object> user = s.viewer(form);
            Map<String, Object> demand = s.demandPart.demand(field(form, "demandId"));
            Map<String, Object> response = responseOf(demand, AirlineServer.id(user));
            if (response == null) throw new Failure("方案不存在");
            responseUpsert(user, form, field(form, "savatype").isEmpty() ? "2" : field(form, "savatype"));
            return new Message("修改成功");
        });
        s.handlers.put("myResponsePlanList", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> demand = s.demandPart.demand(field(form, "demandId"));
            Map<String, Object> response = responseOf(demand, AirlineServer.id(viewer));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (response != null) {
                for (Map<String, Object> plan : activePlans(response)) {
                    Map<String, Object> out = shape(planRow(plan, response, demand, viewer), BIDDING_INTS, "");
                    out.put("index", rows.size());
                    rows.add(out);
                }
            }
            return row("planList", rows);
        });
        // Ranked by submission: the earliest response is NO.1.
        s.handlers.put("intentionSchemeList", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> demand = s.demandPart.demand(field(form, "demandId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> plan : visiblePlans(demand, viewer)) {
                Map<String, Object> out = shape(plan, MORE_INTS, "timeList");
                out.put("postion", rows.size());
                rows.add(out);
            }
            return row("planList", rows);
        });
        s.handlers.put("responsePlanDetailForApp", form -> {
            Map<String, Object> viewer = s.viewer(form);
            Map<String, Object> plan = plan(field(form, "responsePlanId"));
            Map<String, Object> response = s.responses.get(plan.get("responseId"));
            Map<String, Object> demand = s.demands.get(response.get("demandId"));
            return row("plan", shape(planRow(plan, response, demand, viewer), PLAN_DETAIL_INTS, "timeList"));
        });
        s.handlers.put("withdrawingResponsePlanByAirportForApp", form -> {
            Map<String, Object>[] parts = planOf(s.viewer(form), form, false);
            Map<String, Object> plan = parts[0], response = parts[1];
            if ((Boolean) plan.get("withdrawn") || "2".equals(plan.get("state")) || !draft(response) && rp(response) != 0) {
                throw new Failure("当前状态不能撤回该方案");
            }
            if (draft(response)) {
                plans(response).remove(plan);
            } else {
                plan.put("withdrawn", true);
                transition("withdraw", parts[2], response, plan);
            }
            return new Message("撤回成功");
        });
        s.handlers.put("confirmPlanForApp", form -> {
            Map<String, Object>[] parts = ownerEdit(s.viewer(form), form, false);
            transition("confirm", parts[2], parts[1], parts[0]);
            return new Message("选定方案成功，等待对方确认");
        });
        s.handlers.put("updateConfirmPlanForApp", form -> {
            Map<String, Object>[] parts = ownerEdit(s.viewer(form), form, true);
            transition("update", parts[2], parts[1], parts[0]);
            return new Message("修改方案成功");
        });
        s.handlers.put("consoleConfirmPlanForApp", form -> {
            Map<String, Object>[] parts = planOf(s.viewer(form), form, true);
            if (!"2".equals(parts[0].get("state")) || rp(parts[1]) != 1) throw new Failure("该方案未被选定");
            transition("cancel", parts[2], parts[1], parts[0]);
            return new Message("已撤销选定");
        });
        s.handlers.put("responderConfirmationScheme", form -> {
            Map<String, Object>[] parts = planOf(s.viewer(form), form, false);
            if (!"2".equals(parts[0].get("state")) || rp(parts[1]) != 1 || progress(parts[2]) != 2) {
                throw new Failure("当前状态不能确认方案");
            }
            transition("accept", parts[2], parts[1], parts[0]);
            return new Message("确认方案成功");
        });
        s.handlers.put("responderRefuseDAndWithDrawForApp", form -> {
            Map<String, Object>[] parts = planOf(s.viewer(form), form, false);
            if (!"2".equals(parts[0].get("state")) || rp(parts[1]) != 1 || progress(parts[2]) != 2) {
                throw new Failure("当前状态不能拒绝方案");
            }
            transition("refuse", parts[2], parts[1], parts[0]);
            return new Message("已拒绝并撤回");
        });
        s.handlers.put("myListOfIntentionsForApp", form -> {
            Map<String, Object> viewer = s.viewer(form);
            String wanted = field(form, "responseProgress");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> response : s.responses.values()) {
                if (draft(response) || (Integer) response.get("employeeId") != AirlineServer.id(viewer)) continue;
                if (!wanted.isEmpty() && !wanted.equals(String.valueOf(rp(response)))) continue;
                mine.add(response);
            }
            Demands.sortByTime(mine, "responsedate", intField(form, "orderType") == 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> response : mine) {
                Map<String, Object> demand = s.demands.get(response.get("demandId"));
                rows.add(shape(row("id", response.get("id"), "demandId", demand.get("id"), "title", demand.get("title"),
                        "releasetime", demand.get("releasetime"), "demandtype", demand.get("demandtype"),
                        "demandtypeStr", text(Demands.TYPES, demand.get("demandtype")),
                        "responseProgress", rp(response), "responseProgressStr", text(PROGRESS, rp(response)),
                        "demandProgress", progress(demand), "employeeId", demand.get("employeeId"),
                        "unreadNum", s.messagePart.unread(AirlineServer.id(viewer), (Integer) demand.get("id")),
                        "responsedate", response.get("responsedate"), "aircrfttyp", response.get("aircrfttyp")),
                        "demandId id responseProgress employeeId unreadNum", ""));
            }
            return row("list", s.page(rows, intField(form, "page"), AirlineServer.id(viewer)));
        });
    }
}
