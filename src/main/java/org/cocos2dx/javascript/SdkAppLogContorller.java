/*
 * Sends game analytics events: each public method packs its arguments into a JSONObject under
 * fixed key names, writes that JSON to logcat at error level under TAG, and passes it to
 * AppLog.onEventV3 with an event name equal to the method name. The methods are independent except
 * for one pair of instance fields: ohayoo_game_ad_button_show and ohayoo_game_ad_button_click
 * record an ad position and type, and ohayoo_game_show later reads them. So the show event only
 * carries a position after one of those two calls has been made on the same instance. Every other
 * method depends only on its own arguments.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

public class SdkAppLogContorller {

    /**
     * Prefix for every logcat line written here, so all events can be filtered under one tag.
     */
    private static final String TAG = "JS SdkAppLog";
    /**
     * Last ad position passed to ohayoo_game_ad_button_show or ohayoo_game_ad_button_click; each
     * instance has its own copy, and it stays null until one of them runs.
     */
    private String ohayoo_ad_position;
    private String ohayoo_ad_position_type;

    /**
     * Reports the single initname string under key "initname"; a null argument leaves the key out,
     * since JSONObject.put with a null value removes the mapping.
     */
    public void ohayoo_game_init(String initname) {
        JSONObject jsonObject = new JSONObject();
        // The same pattern is used throughout: if a put throws, the remaining puts in that block
        // are skipped, the stack trace is printed, and the event is still logged and sent with
        // whatever keys were added before the failure.
        try {
            jsonObject.put("initname", initname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_init-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_init", jsonObject);
    }

    /**
     * Takes no arguments, so logintype is always the same fixed literal for every call.
     */
    public void ohayoo_game_login() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("logintype", "游客登录");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_login-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_login", jsonObject);
    }

    /**
     * Sends the numeric guideid together with its text description guidedesc.
     */
    public void ohayoo_game_guide(int guideid, String guidedesc) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("guideid", guideid);
            jsonObject.put("guidedesc", guidedesc);//引导描述
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_guide-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_guide", jsonObject);
    }

    /**
     * Sends the two ints unchanged under their own names, e.g. (5, 4) sends
     * {"aflevel":5,"beflevel":4}; no check ties one value to the other.
     */
    public void ohayoo_game_levelup(int aflevel, int beflevel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("aflevel", aflevel);
            jsonObject.put("beflevel", beflevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_levelup-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_levelup", jsonObject);
    }

    /**
     * Keys are fixed strings and do not all follow the parameter names' casing: mapChapter is sent
     * as "mapchapter" while gameType keeps the key "gameType".
     */
    public void ohayoo_game_battlemap(int mapid, int battleresult, String mapChapter, String gameType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mapid", mapid);
            jsonObject.put("battleresult", battleresult);
            jsonObject.put("mapchapter", mapChapter);
            jsonObject.put("gameType", gameType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_battlemap-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_battlemap", jsonObject);
    }

    /**
     * Maps eight arguments onto lowercase keys, e.g. (3, "a", "b", "c", 1, 2, 10, 20) sends
     * sceneid 3, othertype "a", othername "b", uptype "c", bef 1, af 2, befvalue 10, afvalue 20.
     */
    public void ohayoo_game_otherlevelup(int sceneId, String otherType, String otherName, String upType, int bef, int af, int befValue, int afValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sceneid", sceneId);
            jsonObject.put("othertype", otherType);//资源类型
            jsonObject.put("othername", otherName);
            jsonObject.put("uptype", upType);//资源升级类型
            jsonObject.put("bef", bef);
            jsonObject.put("af", af);
            jsonObject.put("befvalue", befValue);
            jsonObject.put("afvalue", afValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_otherlevelup-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_otherlevelup", jsonObject);
    }

    public void ohayoo_game_unlock(String unlocktype, String unlockid, String unlockname) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unlocktype", unlocktype);//解锁类型
            jsonObject.put("unlockid", unlockid);//解锁ID
            jsonObject.put("unlockname", unlockname);//解锁名称
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_unlock-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_unlock", jsonObject);
    }

    public void ohayoo_game_eat(int eatreward, int eatlife, int familylevel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("eatreward", eatreward);
            jsonObject.put("eatlife", eatlife);
            jsonObject.put("familylevel", familylevel);//家族等级
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_eat-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_eat", jsonObject);
    }

    public void ohayoo_game_mini(int miniid, int minitime, int minireward) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("miniid", miniid);//迷你游戏id
            jsonObject.put("minitime", minitime);//游戏时长
            jsonObject.put("minireward", minireward);//游戏奖励
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_mini-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_mini", jsonObject);
    }

    /**
     * Sends only the ad type and rit_id; no position data is attached here, unlike
     * ohayoo_game_show.
     */
    public void ohayoo_game_request(String ad_type, String rit_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", ad_type);
            jsonObject.put("rit_id", rit_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_request-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_request", jsonObject);
    }

    /**
     * show_id is the first parameter but is stored under key "ad_code", after ad_type and rit_id.
     */
    public void ohayoo_game_send(String show_id, String ad_type, String rit_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", ad_type);
            jsonObject.put("rit_id", rit_id);
            jsonObject.put("ad_code", show_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_send-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_send", jsonObject);
    }

    /**
     * Combines its arguments with the position and type recorded by the last ad button show or
     * click on this instance; before either has run, both fields are null and their keys are
     * absent. rit_scene is always the string "0" and rit_scene_describe always "ad_position".
     */
    public void ohayoo_game_show(String ad_type, String rit_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", ad_type);
            jsonObject.put("ad_position", ohayoo_ad_position);
            jsonObject.put("ad_position_type", ohayoo_ad_position_type);
            jsonObject.put("rit_id", rit_id);
            jsonObject.put("rit_scene", "0");
            jsonObject.put("rit_scene_describe", "ad_position");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_show-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_show", jsonObject);
    }

    /**
     * Stores the position and type before sending, so a later ohayoo_game_show on this instance
     * reports them.
     */
    public void ohayoo_game_ad_button_show(String ad_position, String ad_position_type) {
        ohayoo_ad_position = ad_position;
        ohayoo_ad_position_type = ad_position_type;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_position", ad_position);
            jsonObject.put("ad_position_type", ad_position_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_ad_button_show-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_ad_button_show", jsonObject);
    }

    /**
     * Overwrites the same stored position as ohayoo_game_ad_button_show, so whichever of the two
     * ran last decides what ohayoo_game_show reports.
     */
    public void ohayoo_game_ad_button_click(String ad_position, String ad_position_type) {
        ohayoo_ad_position = ad_position;
        ohayoo_ad_position_type = ad_position_type;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_position", ad_position);
            jsonObject.put("ad_position_type", ad_position_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_ad_button_click-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_ad_button_click", jsonObject);
    }

    /**
     * Takes the position explicitly and does not update the stored fields, so it has no effect on
     * later ohayoo_game_show events.
     */
    public void ohayoo_game_ad_result(String result, String ad_position, String ad_position_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", result);
            jsonObject.put("ad_position", ad_position);
            jsonObject.put("ad_position_type", ad_position_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_ad_result-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_ad_result", jsonObject);
    }

    /**
     * Sends nine fields in one event: the task's type, id, name, description and result, plus the
     * familylevel, income, coin and energy values passed with it.
     */
    public void ohayoo_game_task(String tasktype, int taskid, String taskname, String taskdesc, String taskresult,
                                 int familylevel, int income, int coin, int energy) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tasktype", tasktype);
            jsonObject.put("taskid", taskid);
            jsonObject.put("taskname", taskname);
            jsonObject.put("taskdesc", taskdesc);
            jsonObject.put("taskresult", taskresult);
            jsonObject.put("familylevel", familylevel);// 家族等级
            jsonObject.put("income", income);
            jsonObject.put("coin", coin);
            jsonObject.put("energy", energy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_task-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_task", jsonObject);
    }

    public void ohayoo_game_share_game(int shareid, int contentid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shareid", shareid);
            jsonObject.put("contentid", contentid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_share_game-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_share_game", jsonObject);
    }

    /**
     * isvip is an int, not a boolean, so it is sent as whatever number the caller passes.
     */
    public void ohayoo_game_pet_reward(int rewardtype, int rewardval, int isvip) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rewardtype", rewardtype);
            jsonObject.put("rewardval", rewardval);
            jsonObject.put("isvip", isvip);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_pet_reward-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_pet_reward", jsonObject);
    }

    /**
     * Sends the mission id with its type; the day variant below pairs the id with contentid
     * instead.
     */
    public void ohayoo_game_pet_week_mission_finish(int missionid, int missiontype) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("missionid", missionid);
            jsonObject.put("missiontype", missiontype);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_pet_week_mission_finish-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_pet_week_mission_finish", jsonObject);
    }

    /**
     * Shares key "missionid" with the week variant, but its event name and second key
     * ("contentid") differ.
     */
    public void ohayoo_game_pet_day_mission_finish(int missionid, int contentid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("missionid", missionid);
            jsonObject.put("contentid", contentid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e(TAG, "ohayoo_game_pet_day_mission_finish-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_pet_day_mission_finish", jsonObject);
    }

    /**
     * Uses the same keys as ohayoo_game_ad_button_click but a different event name, and it does
     * not update the stored position read by ohayoo_game_show.
     */
    public void ohayoo_game_button_click(String ad_position, String ad_position_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_position", ad_position);
            jsonObject.put("ad_position_type", ad_position_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_button_click-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_button_click", jsonObject);
    }

    /**
     * unlockState is sent under the snake_case key "unlock_state", slot_id unchanged.
     */
    public void ohayoo_game_otherlevelup_gardenslottype(String slot_id, String unlockState) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("slot_id", slot_id);
            jsonObject.put("unlock_state", unlockState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_otherlevelup_gardenslottype-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_otherlevelup_gardenslottype", jsonObject);
    }

    /**
     * The garbageid argument goes out under key "garbage_id".
     */
    public void ohayoo_game_otherlevelup_gardenslotid(String garbageid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("garbage_id", garbageid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_otherlevelup_gardenslotid-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_otherlevelup_gardenslotid", jsonObject);
    }

    /**
     * Sends the item_id string as given; the caller does any formatting.
     */
    public void ohayoo_game_otherlevelup_gardenslotnum(String item_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", item_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_otherlevelup_gardenslotnum-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_otherlevelup_gardenslotnum", jsonObject);
    }

    /**
     * item_total is taken as a String, so it is sent as a JSON string rather than a number.
     */
    public void ohayoo_game_otherlevelup_gardenslotcost(String item_total) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_total", item_total);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_otherlevelup_gardenslotcost-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_otherlevelup_gardenslotcost", jsonObject);
    }

    /**
     * The single argument is sent under key "car_show_total" as a string.
     */
    public void ohayoo_game_otherlevelup_gardencatshow(String car_show_total) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("car_show_total", car_show_total);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_otherlevelup_gardencatshow-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_otherlevelup_gardencatshow", jsonObject);
    }

    /**
     * The single argument is sent under key "cat_reward_total" as a string.
     */
    public void ohayoo_game_otherlevelup_gardencatdrop(String cat_reward_total) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cat_reward_total", cat_reward_total);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "ohayoo_game_otherlevelup_gardencatdrop-->" + jsonObject.toString());
        AppLog.onEventV3("ohayoo_game_otherlevelup_gardencatdrop", jsonObject);
    }

}
