/*
 * Holds a Gson-parsed logistics list whose entries arrive grouped under per-letter JSON keys, a
 * "常用" key and an empty key, and flattens those groups into one ArrayList of Entity. Gson fills
 * LogisticsListBean, its nested LogisticsData and each Common from the response.
 * defaultLogisticsList then walks the groups in a fixed order and tags each entry with its group's
 * key string. Callers get only the flat list, so the group order written in that method is the
 * order they see.
 */
package com.xs.lib_commom.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.adapter.itemdata.Entity

/**
 * Top-level wrapper that matches a JSON object holding a "LogisticsData" field; Gson skips any
 * other keys in that object.
 */
data class LogisticsListBean(
    @SerializedName("LogisticsData")
    val logisticsData: LogisticsData
)
{
    /**
     * Has one List<Common> per JSON group key; there are no properties for "I" or "V", so Gson
     * drops any list sent under those keys.
     */
    data class LogisticsData(
        @SerializedName("A")
        val a: List<Common>,
        @SerializedName("B")
        val b: List<Common>,
        @SerializedName("C")
        val c: List<Common>,
        @SerializedName("D")
        val d: List<Common>,
        @SerializedName("E")
        val e: List<Common>,
        @SerializedName("F")
        val f: List<Common>,
        @SerializedName("G")
        val g: List<Common>,
        @SerializedName("H")
        val h: List<Common>,
        @SerializedName("J")
        val j: List<Common>,
        @SerializedName("K")
        val k: List<Common>,
        @SerializedName("L")
        val l: List<Common>,
        @SerializedName("M")
        val m: List<Common>,
        @SerializedName("N")
        val n: List<Common>,
        @SerializedName("O")
        val o: List<Common>,
        @SerializedName("P")
        val p: List<Common>,
        @SerializedName("Q")
        val q: List<Common>,
        @SerializedName("R")
        val r: List<Common>,
        @SerializedName("S")
        val s: List<Common>,
        @SerializedName("T")
        val t: List<Common>,
        @SerializedName("U")
        val u: List<Common>,
        @SerializedName("W")
        val w: List<Common>,
        @SerializedName("X")
        val x: List<Common>,
        @SerializedName("Y")
        val y: List<Common>,
        @SerializedName("Z")
        val z: List<Common>,
        @SerializedName("常用")
        val common: List<Common>,
        @SerializedName("")
        val other: List<Common>
    ) {
        // One entry within a group; defaultLogisticsList reads only name and code from it.
        data class Common(
            @SerializedName("code")
            val code: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("value")
            val value: String
        )
    }

    /**
     * Builds the flat list by appending each group's entries in their list order, group by group:
     * "常用" first, then the letters in declared order, then other. For example, common=[x, y] and
     * a=[z], with every other group empty, gives [Entity(x.name, "常用", false, x.code),
     * Entity(y.name, "常用", false, y.code), Entity(z.name, "A", false, z.code)]. A new list is made
     * on every call, so changing one result does not affect later calls.
     */
    fun defaultLogisticsList(): ArrayList<Entity>{
        var list = ArrayList<Entity>()
        // Inside each forEach, it is rebound to the current Common and shadows the LogisticsData
        // receiver, so it.name and it.code read the entry, not the group holder.
        this.logisticsData.let {
            it.common.forEach {
                // The second argument is the same text as the group's SerializedName key, and the
                // third is false for every entry built here.
                list.add(Entity(it.name, "常用", false, it.code))
            }
            it.a.forEach {
                list.add(Entity(it.name, "A", false, it.code))
            }
            it.b.forEach {
                list.add(Entity(it.name, "B", false, it.code))
            }
            it.c.forEach {
                list.add(Entity(it.name, "C", false, it.code))
            }
            it.d.forEach {
                list.add(Entity(it.name, "D", false, it.code))
            }
            it.e.forEach {
                list.add(Entity(it.name, "E", false, it.code))
            }
            it.f.forEach {
                list.add(Entity(it.name, "F", false, it.code))
            }
            it.g.forEach {
                list.add(Entity(it.name, "G", false, it.code))
            }
            it.h.forEach {
                list.add(Entity(it.name, "H", false, it.code))
            }
            it.j.forEach {
                list.add(Entity(it.name, "J", false, it.code))
            }
            it.k.forEach {
                list.add(Entity(it.name, "K", false, it.code))
            }
            it.l.forEach {
                list.add(Entity(it.name, "L", false, it.code))
            }
            it.m.forEach {
                list.add(Entity(it.name, "M", false, it.code))
            }
            it.n.forEach {
                list.add(Entity(it.name, "N", false, it.code))
            }
            it.o.forEach {
                list.add(Entity(it.name, "O", false, it.code))
            }
            it.p.forEach {
                list.add(Entity(it.name, "P", false, it.code))
            }
            it.q.forEach {
                list.add(Entity(it.name, "Q", false, it.code))
            }
            it.r.forEach {
                list.add(Entity(it.name, "R", false, it.code))
            }
            it.s.forEach {
                list.add(Entity(it.name, "S", false, it.code))
            }
            it.t.forEach {
                list.add(Entity(it.name, "T", false, it.code))
            }
            it.u.forEach {
                list.add(Entity(it.name, "U", false, it.code))
            }
            it.w.forEach {
                list.add(Entity(it.name, "W", false, it.code))
            }
            it.x.forEach {
                list.add(Entity(it.name, "X", false, it.code))
            }
            it.y.forEach {
                list.add(Entity(it.name, "Y", false, it.code))
            }
            it.z.forEach {
                list.add(Entity(it.name, "Z", false, it.code))
            }
            // other goes last, and its label is the same string as its JSON key.
            it.other.forEach {
                list.add(Entity(it.name, "", false, it.code))
            }
        }
        // Empty groups add nothing, so if every group is empty the result is an empty list.
        return list
    }
}
