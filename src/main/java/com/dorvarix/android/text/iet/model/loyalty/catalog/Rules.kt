/*
 * Holds a mission's scoring rules and sends them through a Parcel with a hand-written format.
 * writeToParcel writes counts before lists and presence flags before nullable values.
 * createFromParcel reads them back field by field in the same order, so any change must be made in
 * both methods.
 */
package com.dorvarix.android.text.iet.model.loyalty.catalog

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Rules (val description : String? = null,
                  @SerializedName("events")
                  val events: List<Event>,
                  @SerializedName("point")
                  val point: Long,
                  val attempts: Int,
                  val pointArr: Array<Int>,
                  val refereePoint: Int? = 0,
                  val referrerPoints: Array<Int>? = arrayOf(),
                  val requiredMission: String? = ""):Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.description)
        // The Event count comes first so the reader knows how many Event records follow, and each
        // Event writes its own fields inline.
        parcel.writeInt(this.events.size)
        for (event in this.events) {
            event.writeToParcel(parcel, flags)
        }
        parcel.writeLong(this.point)
        parcel.writeInt(this.attempts)

        parcel.writeInt(this.pointArr.size)

        for (point in this.pointArr) {
            parcel.writeInt(point)
        }
        // A nullable value is written as a flag: 0 means null with nothing after it, 1 means the
        // value follows, so refereePoint 5 writes 1 then 5.
        if (refereePoint == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(refereePoint)
        }

        // An empty array writes 1 then 0, which keeps it distinct from null, which writes only 0.
        if (referrerPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referrerPoints.size)
            for (refereePoint in referrerPoints) {
                parcel.writeInt(refereePoint)
            }
        }
        parcel.writeString(this.requiredMission)
    }

    companion object CREATOR: Parcelable.Creator<Rules> {
        override fun createFromParcel(parcel: Parcel): Rules {

            val des: String? = parcel.readString()

            val eventNum: Int = parcel.readInt()
            val events: MutableList<Event> = mutableListOf()
            var i = 0
            while (i < eventNum) {
                // Event.CREATOR must read exactly what Event.writeToParcel wrote, or every later
                // field is read from the wrong position.
                events.add(Event.CREATOR.createFromParcel(parcel))
                i++
            }
            val point = parcel.readLong()
            // This value is the attempts field, passed positionally to the attempts parameter.
            val max = parcel.readInt()
            val ptArrNum: Int = parcel.readInt()
            // The initializer runs once per index in order, so it reads the next ptArrNum ints one
            // after another.
            val ptArr = Array(ptArrNum) {parcel.readInt()}

            // It starts as null so that a 0 flag gives back null rather than the constructor
            // default of 0.
            var refereePoint: Int? = null
            val isRefereePointNotNull: Boolean = parcel.readInt() != 0
            when (isRefereePointNotNull) {
                true -> refereePoint = parcel.readInt()
                else -> {}
            }
            var refereePoints: Array<Int>? = null
            val isRefereePointsNotNull: Boolean = parcel.readInt() != 0
            when (isRefereePointsNotNull) {
                true -> {
                    val refereePointsNum: Int = parcel.readInt()
                    refereePoints = Array(refereePointsNum) {parcel.readInt()}
                }
                else -> {}
            }
            val requiredMission = parcel.readString()
            // The arguments are positional and must follow the constructor's parameter order.
            return Rules(des, events, point, max, ptArr, refereePoint, refereePoints, requiredMission)
        }

        override fun newArray(size: Int): Array<Rules?> = arrayOfNulls(size)
    }
}
