/*
 * Gathers app-wide constants in one final class: a database name and version, two int result
 * codes, a debug switch, a numeric request code and many string keys for tagging values passed
 * between screens. Most key strings equal their field names, but HOMEDEMAND_ID, MYDEMAND_ID,
 * MYPLANLIST and MYPLANID do not, so a key must match the string value, not the identifier. One
 * member, oldVersion, is mutable shared state.
 */
package com.dorlador.hangyu_android_airline.model.event;

/**
 * All members are static, so they are read as C.NAME without an instance.
 */
public final class C {
    public static final String DB_PATH = "";
    public static final String DB_NAME = "airportinfonewthree.db";
    /**
     * As static final primitives or strings, these are compile-time constants copied into each
     * caller, so changing a value needs dependent classes to be recompiled.
     */
    public static final int DB_VERSION = 1;
    /**
     * Unlike its neighbours this is not final: one value is shared by all code in the process,
     * starting at -1 until something assigns it.
     */
    public static int oldVersion = -1;
    /**
     * WEB_SUCCES and WEB_FAIL are two distinct int codes, 0 and 1.
     */
    public static final int WEB_SUCCES = 0;
    public static final int WEB_FAIL = 1;

    /**
     * Compile-time constant true, so any if on it always takes the true branch.
     */
    public static final boolean ISDEBUG = true;

    /**********************旧需求****************************/


    //密码 需求 ***********
    //忘记密码
    public static final String FORGET_PASSWORD = "FORGET_PASSWORD";

    //修改密码
    public static final String REPLACE_PASSWORD = "REPLACE_PASSWORD";
    //更新交易密码
    public static final String TRANSACTION_PASSWORD = "TRANSACTION_PASSWORD";
    //忘记修改交易密码
    public static final String RETRANSACTION_PASSWORD = "RETRANSACTION_PASSWORD";
    //验证手机号
    public static final String VERIFY_PHONE = "VERIFY_PHONE";
    /**
     * Its own value, so it never collides with VERIFY_PHONE.
     */
    public static final String VERIFY_PHONE1 = "VERIFY_PHONE1";
    //修改手机号
    public static final String CHANGE_PHONE = "CHANGE_PHONE";
    //绑定邮箱
    public static final String BIND_MAIL = "BIND_MAIL";
    /*********************结束********************/

    public static final String PLANCYCLE = "PLANCYCLE";
    /**
     * Like most keys here, the string is the field name itself.
     */
    public static final String GETMOREPLAN = "GETMOREPLAN";

    /**用来标识需求*/
    public static final int TOEDITDEMANDPLAN = 11111;

    /**用来联系人空白界面去搜索界面*/
    public static final String SEARCHTYPE = "SEARCHTYPE";

    //更新删除航线数据
    public final static String DELETEPLANLIST = "DELETEPLANLIST";
    //加载选机型、输运力
    public final static String DESIGNCHOSE = "DESIGNCHOSE";

    /**
     * DESIGNCHOSE1 through DESIGNCHOSE6 are six further keys whose values add a digit, each
     * distinct from DESIGNCHOSE and from one another.
     */
    public final static String DESIGNCHOSE1 = "DESIGNCHOSE1";
    public final static String DESIGNCHOSE2 = "DESIGNCHOSE2";
    public final static String DESIGNCHOSE3 = "DESIGNCHOSE3";
    public final static String DESIGNCHOSE4 = "DESIGNCHOSE4";
    public final static String DESIGNCHOSE5 = "DESIGNCHOSE5";
    public final static String DESIGNCHOSE6 = "DESIGNCHOSE6";
    //加载选输运力完毕
    public final static String DESIGNFINISH = "DESIGNFINISH";

    //添加航线保存标签值
    public final static String DESIGNTAG = "DESIGNTAG";
    //加载选起飞机场完毕
    public final static String DESIGNAPT = "DESIGNAPT";
    /**
     * Together with DESIGNAPT these give three distinct values, the numbered ones adding a digit
     * to the base string.
     */
    public final static String DESIGNAPT1 = "DESIGNAPT1";
    public final static String DESIGNAPT2 = "DESIGNAPT2";
    //加载选落地机场完毕
    public final static String DESIGNARRV = "DESIGNARRV";
    /**
     * Same numbering pattern as the DESIGNAPT group, giving three distinct values.
     */
    public final static String DESIGNARRV1 = "DESIGNARRV1";
    public final static String DESIGNARRV2 = "DESIGNARRV2";
    //加载选降落机场完毕
    public final static String DESIGNPST = "DESIGNPST";
    /**
     * Same numbering pattern again; none of these values equals one in the DESIGNAPT or DESIGNARRV
     * groups.
     */
    public final static String DESIGNPST1 = "DESIGNPST1";
    public final static String DESIGNPST2 = "DESIGNPST2";

    //添加编辑航线保存标签值
    public final static String FillTAG = "FillTAG";
    //加载编辑起飞机场完毕
    public final static String FillInfo = "FillInfo";
    //加载编辑起飞机场完毕
    public final static String FillPlanList = "FillPlanList";
    //编辑机场
    public final static String SEARCHAIRPORT = "SEARCHAIRPORT";
    /**
     * These three edit keys each use their own name as value, so they differ from one another and
     * from SEARCHAIRPORT.
     */
    public final static String EDITPLANDPT = "EDITPLANDPT";//编辑起降航线
    public final static String EDITPLANARR = "EDITPLANARR";//编辑落地航线
    public final static String EDITPLANPST = "EDITPLANPST";//编辑降落航线

    //主页投标需求id传值使用
    public final static String HOMEDEMAND_ID = "HOME_DEMAND_ID";
    //我的需求id传值使用
    public final static String MYDEMAND_ID = "MY_DEMAND_ID";
    //我的需求投标id传值使用
    public final static String MYPLANLIST = "MY_DEMAND_PLAN_ID";
    //用于显示当前的id
    public final static String MYPLANID = "MY_PLAN_ID";
    //id传值使用(1)-------必须是唯一的值
    public final static String DEMAND_ID = "DEMAND_ID";
    //id传值使用(2)-------必须是唯一的值
    public final static String FLOWING_WATER_ID = "FLOWING_WATER_ID";
    //id传值使用(3)-------必须是唯一的值
    public final static String CAPACITYID = "CAPACITYID";
    //用来判断是否是抵达机场页面的页面跳转的第二个表单页页面用于判断是否是第一次填写抵达机场，所有的原始数据均为这个类型
    public static final String EDITPLAN2 = "EDITPLAN2";
    //用来判断是否是抵达机场第二个表单页面跳转数据到第一个表单页面
    public static final String EDITPLAN = "EDITPLAN";
    //选起降机型传值
    public final static String CAPACITYID1 = "CAPACITYID1";
    //选起降机型传值第二次
    public final static String CAPACITYID2 = "CAPACITYID2";

    //删除供运力
    public final static String DELETEPLAN = "DELETEPLAN";


}
