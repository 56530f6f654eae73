/*
 * Carries one airport record and doubles as a list row for two adapter styles: getItemType reports
 * the itemType that MultiItemEntity adapters switch on, while getViewType returns
 * item_search_airport for ViewTypeItem adapters. The no-argument constructor leaves every field
 * unset, whereas the five-argument constructor builds a light row carrying only type, title, name,
 * group and IATA code. saveSearchHistory is the one method with side effects: it announces the
 * chosen airport's IATA code as an event and then records it in the persisted search history.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.util.SearchHistoryUtils;

public class AirportBean implements MultiItemEntity, ViewTypeItem {
    /**
     * Set only by the five-argument constructor or setItemType; it stays 0, which is neither TITLE
     * nor ITEM, when the no-argument constructor is used and nothing sets it.
     */
    private int itemType;
    private String Title;
    /**
     * Row kinds for itemType: TITLE is 1 and ITEM is derived from it as 2, so the two never
     * collide.
     */
    public static final int TITLE = 1;
    public static final int ITEM = TITLE + 1;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Grouping key for list rows, set by the five-argument constructor or setGroup and read only
     * through getGroup.
     */
    private String group;
    //机场实体类

    @Override
    public String toString() {
        // Prints every data field but leaves out itemType, Title and group, so a title row and an
        // item row can print the same text.
        return "AirportBean{" +
                "id=" + id +
                ", airln_Cd='" + airln_Cd + '\'' +
                ", airln_Cd_Name='" + airln_Cd_Name + '\'' +
                ", airlin_Elh_Name='" + airlin_Elh_Name + '\'' +
                ", airlin_Spe_Spl='" + airlin_Spe_Spl + '\'' +
                ", iATA='" + iATA + '\'' +
                ", ICAO='" + ICAO + '\'' +
                ", nav_background='" + nav_background + '\'' +
                ", inter='" + inter + '\'' +
                ", airfieldLvl='" + airfieldLvl + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", province_pinyin='" + province_pinyin + '\'' +
                ", province_pinyin_initial='" + province_pinyin_initial + '\'' +
                ", stateName='" + stateName + '\'' +
                ", city_coordinate_j='" + city_coordinate_j + '\'' +
                ", city_coordinate_w='" + city_coordinate_w + '\'' +
                ", coordinateUpdateTime=" + coordinateUpdateTime +
                ", area='" + area + '\'' +
                ", air_state='" + air_state + '\'' +
                ", airpotType='" + airpotType + '\'' +
                ", warZone='" + warZone + '\'' +
                ", air_ele='" + air_ele + '\'' +
                ", airpotCls='" + airpotCls + '\'' +
                ", coordinateAirport='" + coordinateAirport + '\'' +
                ", coordinateTimeList=" + coordinateTimeList +
                ", specialAirport='" + specialAirport + '\'' +
                ", specialAirportWhy=" + specialAirportWhy +
                ", port='" + port + '\'' +
                ", releasePunctuality='" + releasePunctuality + '\'' +
                ", fireLvl='" + fireLvl + '\'' +
                ", lightingConditions='" + lightingConditions + '\'' +
                ", allowTheTakeoffAndLanding='" + allowTheTakeoffAndLanding + '\'' +
                ", modelCanHandle='" + modelCanHandle + '\'' +
                ", runwayArticleNumber='" + runwayArticleNumber + '\'' +
                ", airportShuttleMetro='" + airportShuttleMetro + '\'' +
                ", airportBus='" + airportBus + '\'' +
                ", distanceFromDowntown='" + distanceFromDowntown + '\'' +
                ", inTheFlight='" + inTheFlight + '\'' +
                ", international='" + international + '\'' +
                ", internationalTime='" + internationalTime + '\'' +
                ", domestic='" + domestic + '\'' +
                ", inThePort=" + inThePort +
                ", inTheFlightTime='" + inTheFlightTime + '\'' +
                ", membershipGroup='" + membershipGroup + '\'' +
                ", planePositionNumber='" + planePositionNumber + '\'' +
                ", departureTime='" + departureTime + '\'' +
                ", operator='" + operator + '\'' +
                ", operatorInput=" + operatorInput +
                ", isRewardPolicy='" + isRewardPolicy + '\'' +
                ", isRewardPolicyText=" + isRewardPolicyText +
                ", country='" + country + '\'' +
                ", airport_area='" + airport_area + '\'' +
                ", airport_area_pinyin='" + airport_area_pinyin + '\'' +
                ", airport_area_pinyin_initial='" + airport_area_pinyin_initial + '\'' +
                '}';
    }

    private int id;
    private String airln_Cd;
    private String airln_Cd_Name;
    /**
     * English name; the five-argument constructor stores its name argument here, which is why
     * saved history falls back to this field when airln_Cd_Name is absent.
     */
    private String airlin_Elh_Name;
    private String airlin_Spe_Spl;
    /**
     * IATA code; it is the value sent with the SEARCHAIRPORT event and stored with each history
     * entry.
     */
    private String iATA;
    private String ICAO;
    private String nav_background;
    private String inter;
    private String airfieldLvl;
    private String city;
    private String province;
    private String province_pinyin;
    private String province_pinyin_initial;
    private String stateName;
    private String city_coordinate_j;
    private String city_coordinate_w;
    private Object coordinateUpdateTime;
    private String area;
    private String air_state;
    private String airpotType;
    private String warZone;
    private String air_ele;
    private String airpotCls;
    private String coordinateAirport;
    private Object coordinateTimeList;
    private String specialAirport;
    private Object specialAirportWhy;
    private String port;
    private String releasePunctuality;
    private String fireLvl;
    private String lightingConditions;
    private String allowTheTakeoffAndLanding;
    private String modelCanHandle;
    private String runwayArticleNumber;
    private String airportShuttleMetro;
    private String airportBus;
    private String distanceFromDowntown;
    private String inTheFlight;
    private String international;
    private String internationalTime;
    private String domestic;
    private Object inThePort;
    private String inTheFlightTime;
    private String membershipGroup;
    private String planePositionNumber;
    private String departureTime;
    private String operator;
    private Object operatorInput;
    private String isRewardPolicy;
    private Object isRewardPolicyText;
    private String country;
    private String airport_area;
    private String airport_area_pinyin;
    private String airport_area_pinyin_initial;

    public String getAirlnCdName() {
        return airln_Cd_Name;
    }

    public String getAirlinElhName() {
        return airlin_Elh_Name;
    }

    public String getAirlinSpeSpl() {
        return airlin_Spe_Spl;
    }

    public String getIATA() {
        return iATA;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Acts on the bean passed in, not on this instance, so any AirportBean can save another. The
     * event fires first, carrying the IATA code and true, and the history write follows;
     * SearchHistoryUtils skips adding the entry when one with the same name is already stored,
     * even though the event has already gone out.
     */
    public void saveSearchHistory(AirportBean bean) {

        com.lorsalix.apollo.core.Apollo.emit("SEARCHAIRPORT", bean.iATA, true);
        // The history entry stores airln_Cd_Name, or airlin_Elh_Name for list rows, together with the IATA code.
        SearchHistoryUtils.addSearchHistory(new SearchHistoryBean(bean.airln_Cd_Name != null ? bean.airln_Cd_Name : bean.airlin_Elh_Name, bean.iATA));


    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getAirportArea() {
        return airport_area;
    }

    public AirportBean() {

    }

    /**
     * Builds a row for grouped lists: type is meant to be TITLE or ITEM, and name lands in
     * airlin_Elh_Name rather than airln_Cd_Name, so such rows save history under that name.
     */
    public AirportBean(int type, String title, String name, String group, String iATA) {
        this.itemType = type;
        this.Title = title;
        this.airlin_Elh_Name = name;
        this.group = group;
        this.iATA = iATA;

    }

    public String getTitle() {

        return Title;
    }

    /**
     * Lets a bean from the no-argument constructor be given a row kind, since that constructor
     * leaves itemType at 0.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Unlike getItemType, this ignores itemType and returns the same layout for title rows and
     * item rows alike.
     */
    @Override
    public int getViewType() {

        return R.layout.item_search_airport;
    }
}
