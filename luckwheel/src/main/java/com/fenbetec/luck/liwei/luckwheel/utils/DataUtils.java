/*
 * Stores the user's own wheel question sets as one JSON array through SharedPreferencesUtil, and
 * supplies a built-in list of sample question sets. getMyQuesDatas reads and parses that array.
 * saveMyQuesDatas and removeMyQuesData each reload it, drop entries whose question text equals the
 * given one, and write the whole list back, so every change rewrites the full stored array.
 * getDataModul builds fresh sample objects on each call. getDataInitWheel and the never-saved path
 * of getMyQuesDatas both take the first of those samples. A single question set for the shake
 * feature is stored separately as one JSON object, with a two-answer default when nothing has been
 * saved.
 */
package com.fenbetec.luck.liwei.luckwheel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.fenbetec.luck.liwei.luckwheel.bean.AnsBean;
import com.fenbetec.luck.liwei.luckwheel.bean.QuesAndAnsBean;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {

    //获取奖轮自定义问题和答案
    public static List<QuesAndAnsBean> getMyQuesDatas(Context context,boolean initData) {
        List<QuesAndAnsBean> data=null;
        // Null means the key was never written, since getMyQuesAndAnsData defaults to null. A
        // stored empty array "[]" is different: it takes the else branch and yields an empty list,
        // with no sample added.
        String datas=SharedPreferencesUtil.getMyQuesAndAnsData(context);
        if (datas==null){
            data = new ArrayList<>();
            if (initData) {//默认初始化一条数据
                // Each getDataModul call rebuilds all fifteen sample sets, and this line calls it
                // up to three times. Only index 0, the 大冒险 set with eight answers, is kept.
                if (getDataModul()!=null&&getDataModul().size()!=0){
                    data.add(getDataModul().get(0));
                }
            }
        }else {
            data=new ArrayList<>();
            Gson gson=new Gson();
            // Each element is converted on its own with the same Gson instance, so the result
            // keeps the stored order.
            JsonArray jsonArray = new JsonParser().parse(datas).getAsJsonArray();
            for (JsonElement bean:jsonArray){
                QuesAndAnsBean bean1=gson.fromJson(bean,QuesAndAnsBean.class);
                data.add(bean1);
            }
        }
        return data;
    }

    /**
     * Replaces an entry or appends one, matched by question text. The list is loaded with initData
     * false so no sample set gets mixed in. Every stored entry with an equal question is removed,
     * the new bean goes at the end, and the full list is written back. Example: stored [A, B],
     * saving B' whose question equals B's gives [A, B']; saving C gives [A, B, C]. A bean whose
     * question is null matches nothing, so each such save appends another entry.
     */
    public static void saveMyQuesDatas(Context context,QuesAndAnsBean quesAndAnsBean){
        if (quesAndAnsBean==null){
            return;
        }
        List<QuesAndAnsBean> local=getMyQuesDatas(context,false);
        if (local==null){
            local=new ArrayList<>();
        }
        // Walking from the last index down keeps remove(i) from shifting elements the loop has not
        // visited yet. A forward loop would skip the element after each removal.
        for (int i =local.size()-1; i >= 0; i--) {
            QuesAndAnsBean ans=local.get(i);
            // Stored entries that are null or have an empty question are never removed. The check
            // also keeps equals from being called on a null question.
            if (ans!=null&&!TextUtils.isEmpty(ans.getQuestion())){
                if (ans.getQuestion().equals(quesAndAnsBean.getQuestion())){
                    local.remove(i);
                }
            }
        }
        local.add(quesAndAnsBean);
        // apply() updates the in-memory preferences at once and writes to disk later, so an
        // immediate getMyQuesDatas already sees this list.
        SharedPreferencesUtil.saveMyQuesAndAnsData(context,new Gson().toJson(local));
    }

    /**
     * Uses the same matching as saveMyQuesDatas but appends nothing. Removing a question that is
     * not stored still rewrites the unchanged list. Removing the last entry stores "[]", so
     * getMyQuesDatas(context, true) then returns an empty list rather than the sample.
     */
    public static void removeMyQuesData(Context context,QuesAndAnsBean quesAndAnsBean){
        if (quesAndAnsBean==null){
            return;
        }
        List<QuesAndAnsBean> local=getMyQuesDatas(context,false);
        if (local==null){
            local=new ArrayList<>();
        }
        for (int i =local.size()-1; i >= 0; i--) {
            QuesAndAnsBean ans=local.get(i);
            if (ans!=null&&!TextUtils.isEmpty(ans.getQuestion())){
                if (ans.getQuestion().equals(quesAndAnsBean.getQuestion())){
                    local.remove(i);
                }
            }
        }
        SharedPreferencesUtil.saveMyQuesAndAnsData(context,new Gson().toJson(local));
    }

    /**
     * Returns a newly built copy of the first sample set each time, so a caller can change it
     * without affecting later calls.
     */
    public static QuesAndAnsBean getDataInitWheel(){
        List<QuesAndAnsBean> list= DataUtils.getDataModul();
        if (list != null && list.size() != 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Builds fifteen sample question sets in a fixed order, each with between 2 and 8 answers, and
     * every AnsBean gets 1 as its first argument. The list and beans are new on each call. Order
     * matters, because index 0 is what getMyQuesDatas and getDataInitWheel use as the default
     * wheel.
     */
    public static List<QuesAndAnsBean> getDataModul() {
        List<QuesAndAnsBean> list = new ArrayList<>();
        QuesAndAnsBean quesAndAnsBean = new QuesAndAnsBean();
        quesAndAnsBean.setQuestion("大冒险？");
        List<AnsBean> list2 = new ArrayList<>();
        list2.add(new AnsBean(1, "背起右边第一个女生"));
        list2.add(new AnsBean(1, "唱《青藏高原》最后一句"));
        list2.add(new AnsBean(1, "对一位异性表白3分钟"));
        list2.add(new AnsBean(1, "对陌生人美眉挤眉弄眼"));
        list2.add(new AnsBean(1, "做一个最性感的表情和动作"));
        list2.add(new AnsBean(1, "跳钢管舞"));
        list2.add(new AnsBean(1, "模仿特殊职业女子拉客"));
        list2.add(new AnsBean(1, "自摸身体每个地方"));
        quesAndAnsBean.setAns(list2);
        list.add(quesAndAnsBean);

        QuesAndAnsBean quesAndAnsBean2 = new QuesAndAnsBean();
        quesAndAnsBean2.setQuestion("第五人格人物？");
        List<AnsBean> list21 = new ArrayList<>();
        list21.add(new AnsBean(1, "牛仔"));
        list21.add(new AnsBean(1, "盲女"));
        list21.add(new AnsBean(1, "医生"));
        list21.add(new AnsBean(1, "律师"));
        list21.add(new AnsBean(1, "冒险家"));
        list21.add(new AnsBean(1, "厂长"));
        list21.add(new AnsBean(1, "幸运儿"));
        list21.add(new AnsBean(1, "魔术师"));
        quesAndAnsBean2.setAns(list21);
        list.add(quesAndAnsBean2);

        QuesAndAnsBean quesAndAnsBean3 = new QuesAndAnsBean();
        quesAndAnsBean3.setQuestion("放假去哪嗨？");
        List<AnsBean> list31 = new ArrayList<>();
        list31.add(new AnsBean(1, "丽江"));
        list31.add(new AnsBean(1, "厦门"));
        list31.add(new AnsBean(1, "杭州"));
        list31.add(new AnsBean(1, "上海"));
        list31.add(new AnsBean(1, "四川"));
        list31.add(new AnsBean(1, "青海"));
        list31.add(new AnsBean(1, "台湾"));
        list31.add(new AnsBean(1, "北京"));
        quesAndAnsBean3.setAns(list31);
        list.add(quesAndAnsBean3);

        QuesAndAnsBean quesAndAnsBean4 = new QuesAndAnsBean();
        quesAndAnsBean4.setQuestion("今天的运动是？");
        List<AnsBean> list41 = new ArrayList<>();
        list41.add(new AnsBean(1, "游泳"));
        list41.add(new AnsBean(1, "打球"));
        list41.add(new AnsBean(1, "健身房负重"));
        list41.add(new AnsBean(1, "跑步"));
        list41.add(new AnsBean(1, "和小伙伴去爬山"));
        quesAndAnsBean4.setAns(list41);
        list.add(quesAndAnsBean4);

        QuesAndAnsBean quesAndAnsBean5 = new QuesAndAnsBean();
        quesAndAnsBean5.setQuestion("今天谁买单？");
        List<AnsBean> list51 = new ArrayList<>();
        list51.add(new AnsBean(1, "吃货1"));
        list51.add(new AnsBean(1, "吃货2"));
        list51.add(new AnsBean(1, "吃货3"));
        list51.add(new AnsBean(1, "吃货4"));
        quesAndAnsBean5.setAns(list51);
        list.add(quesAndAnsBean5);

        QuesAndAnsBean quesAndAnsBean6 = new QuesAndAnsBean();
        quesAndAnsBean6.setQuestion("谁去做饭？");
        List<AnsBean> list61 = new ArrayList<>();
        list61.add(new AnsBean(1, "A"));
        list61.add(new AnsBean(1, "B"));
        list61.add(new AnsBean(1, "C"));
        list61.add(new AnsBean(1, "D"));
        quesAndAnsBean6.setAns(list61);
        list.add(quesAndAnsBean6);

        QuesAndAnsBean quesAndAnsBean7 = new QuesAndAnsBean();
        quesAndAnsBean7.setQuestion("送女朋友什么礼物？");
        List<AnsBean> list71 = new ArrayList<>();
        list71.add(new AnsBean(1, "包包，包治百病"));
        list71.add(new AnsBean(1, "口红"));
        list71.add(new AnsBean(1, "iphone XR"));
        list71.add(new AnsBean(1, "施华洛世奇"));
        list71.add(new AnsBean(1, "裙子"));
        list71.add(new AnsBean(1, "为对方做一件指定的事"));
        list71.add(new AnsBean(1, "Dyson吹风机"));
        list71.add(new AnsBean(1, "花"));
        quesAndAnsBean7.setAns(list71);
        list.add(quesAndAnsBean7);
        QuesAndAnsBean quesAndAnsBean8 = new QuesAndAnsBean();
        quesAndAnsBean8.setQuestion("谈过几个女朋友？");
        List<AnsBean> list81 = new ArrayList<>();
        list81.add(new AnsBean(1, "1"));
        list81.add(new AnsBean(1, "2"));
        list81.add(new AnsBean(1, "3"));
        list81.add(new AnsBean(1, "4"));
        list81.add(new AnsBean(1, "5"));
        list81.add(new AnsBean(1, "6"));
        list81.add(new AnsBean(1, "7"));
        list81.add(new AnsBean(1, "8"));
        quesAndAnsBean8.setAns(list81);
        list.add(quesAndAnsBean8);

        QuesAndAnsBean quesAndAnsBean9 = new QuesAndAnsBean();
        quesAndAnsBean9.setQuestion("王者农药人物？");
        List<AnsBean> list91 = new ArrayList<>();
        list91.add(new AnsBean(1, "亚瑟"));
        list91.add(new AnsBean(1, "韩信"));
        list91.add(new AnsBean(1, "赵云"));
        list91.add(new AnsBean(1, "武则天"));
        list91.add(new AnsBean(1, "嬴政"));
        list91.add(new AnsBean(1, "妲己"));
        quesAndAnsBean9.setAns(list91);
        list.add(quesAndAnsBean9);

        QuesAndAnsBean quesAndAnsBean10 = new QuesAndAnsBean();
        quesAndAnsBean10.setQuestion("约TA吗？");
        List<AnsBean> list101 = new ArrayList<>();
        list101.add(new AnsBean(1, "约"));
        list101.add(new AnsBean(1, "不约"));
        quesAndAnsBean10.setAns(list101);
        list.add(quesAndAnsBean10);

        QuesAndAnsBean quesAndAnsBean11 = new QuesAndAnsBean();
        quesAndAnsBean11.setQuestion("怎样哄女朋友？");
        List<AnsBean> list111 = new ArrayList<>();
        list111.add(new AnsBean(1, "甜言蜜语不间断"));
        list111.add(new AnsBean(1, "千错万错都是自己的错"));
        list111.add(new AnsBean(1, "霸道总裁攻势"));
        list111.add(new AnsBean(1, "购其所想，送其所需"));
        list111.add(new AnsBean(1, "抱抱她亲亲她"));
        list111.add(new AnsBean(1, "带她外出去吃美味"));
        list111.add(new AnsBean(1, "迪奥999"));
        list111.add(new AnsBean(1, "跪搓衣板"));
        quesAndAnsBean11.setAns(list111);
        list.add(quesAndAnsBean11);

        QuesAndAnsBean quesAndAnsBean12 = new QuesAndAnsBean();
        quesAndAnsBean12.setQuestion("真心话？");
        List<AnsBean> list121 = new ArrayList<>();
        list121.add(new AnsBean(1, "你的初吻是多少岁呢？"));
        list121.add(new AnsBean(1, "你有多少任男朋友呢？"));
        list121.add(new AnsBean(1, "你暗恋过多少个人？"));
        list121.add(new AnsBean(1, "你第一个喜欢的人是谁？"));
        list121.add(new AnsBean(1, "你吻过多少个女生？"));
        list121.add(new AnsBean(1, "你第一个春梦的对象是谁呢？"));
        list121.add(new AnsBean(1, "在场你有喜欢的人吗？"));
        list121.add(new AnsBean(1, "你特别在意你男朋友什么？"));
        quesAndAnsBean12.setAns(list121);
        list.add(quesAndAnsBean12);

        QuesAndAnsBean quesAndAnsBean13 = new QuesAndAnsBean();
        quesAndAnsBean13.setQuestion("真心话&大冒险？");
        List<AnsBean> list131 = new ArrayList<>();
        list131.add(new AnsBean(1, "真心话"));
        list131.add(new AnsBean(1, "大冒险"));
        list131.add(new AnsBean(1, "pass"));
        quesAndAnsBean13.setAns(list131);
        list.add(quesAndAnsBean13);

        QuesAndAnsBean quesAndAnsBean14 = new QuesAndAnsBean();
        quesAndAnsBean14.setQuestion("支持那支球队？");
        List<AnsBean> list141 = new ArrayList<>();
        list141.add(new AnsBean(1, "主"));
        list141.add(new AnsBean(1, "客"));
        list141.add(new AnsBean(1, "平"));
        quesAndAnsBean14.setAns(list141);
        list.add(quesAndAnsBean14);

        QuesAndAnsBean quesAndAnsBean15 = new QuesAndAnsBean();
        quesAndAnsBean15.setQuestion("TA爱我？");
        List<AnsBean> list151 = new ArrayList<>();
        list151.add(new AnsBean(1, "谈不上爱，但有点喜欢"));
        list151.add(new AnsBean(1, "爱"));
        list151.add(new AnsBean(1, "不爱"));
        quesAndAnsBean15.setAns(list151);
        list.add(quesAndAnsBean15);
        return list;
    }

    /**
     * Saving null is ignored, so the previously saved shake set stays. The bean is kept as one
     * JSON object in its own preferences file, apart from the custom list.
     */
    public static void saveShakeQuesAndAns(Context context,QuesAndAnsBean quesAndAnsBean){
        if (quesAndAnsBean==null){
            return ;
        }
        SharedPreferencesUtil.saveMyShakeQuesAndAnsData(context,new Gson().toJson(quesAndAnsBean));
    }

    public static QuesAndAnsBean getShakeQuesAndAns(Context context){
        String data=SharedPreferencesUtil.getMyShakeQuesAndAnsData(context);
        // TextUtils.isEmpty treats both a never-saved null and an empty stored string as absent,
        // and both fall back to the default below.
        if (!TextUtils.isEmpty(data)){
            return new Gson().fromJson(data,QuesAndAnsBean.class);
        }else {
            // The default gets only the two answers, and setQuestion is not called on it. It is
            // built fresh and not saved, so it stays in use until saveShakeQuesAndAns stores
            // something.
            QuesAndAnsBean quesAndAnsBean = new QuesAndAnsBean();
            List<AnsBean> list = new ArrayList<>();
            list.add(new AnsBean(1,"去"));
            list.add(new AnsBean(1,"不去"));
            quesAndAnsBean.setAns(list);
            return quesAndAnsBean;
        }
    }
}
