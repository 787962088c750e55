package com.torrerix.component.const_

/** Answering tips of the theory subjects, shown by the chapter's skills page. */
object SubSkill {
    const val sub1 = "科目一答题技巧\n" +
        "1. 题中出现“禁止”“不得”“严禁”等字眼时，多为正确说法。\n" +
        "2. 罚款金额：酒驾一千到两千元，醉驾吊销驾驶证。\n" +
        "3. 速度：没有道路中心线的城市道路限速每小时30公里，公路限速每小时40公里。\n" +
        "4. 记分：驾驶证一个记分周期为12个月，满分12分。"
    const val sub2 = "科目四答题技巧\n" +
        "1. 安全文明驾驶题，选择“减速慢行”“停车让行”的选项多为正确。\n" +
        "2. 雨天、雾天、冰雪路面行车应降低车速、加大跟车距离。\n" +
        "3. 发生事故后先开启危险报警闪光灯，在来车方向设置警告标志。\n" +
        "4. 多选题要选全，少选、多选都不得分。"
}
