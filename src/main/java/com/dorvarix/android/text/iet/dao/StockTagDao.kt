package com.dorvarix.android.text.iet.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvarix.android.text.iet.model.stock.StockTag

@Dao
interface StockTagDao {
    /**
     * The stored name (nametc) of the stock with this five-digit code, "" when there is none.
     */
    @Query("SELECT nametc FROM StockTag WHERE code = :number")
    fun searchStockTagNameByNum(number: String): String

    @Query("SELECT * FROM StockTag WHERE code = :number")
    fun searchStockTagByNum(number: String): StockTag

    /**
     * The keyword is wrapped in % for substring matching, so % or _ inside it act as wildcards. A
     * null keyword makes every pattern NULL and matches nothing.
     */
    @Query("SELECT * FROM StockTag WHERE code LIKE '%'||:keyword||'%' OR nametc LIKE '%'||:keyword||'%' OR namesc LIKE '%'||:keyword||'%' OR nameeng LIKE '%'||:keyword||'%'")
    fun searchStockTagByKeyWord(keyword: String?): List<StockTag>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(stockTags: List<StockTag?>?)

    @Query("DELETE FROM StockTag")
    fun deleteAll()

    @Query("SELECT * FROM StockTag")
    fun getAll(): List<StockTag>?

    @Query("SELECT COUNT(*) FROM StockTag WHERE REPLACE(LOWER(code), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(nametc), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(namesc), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(nameeng), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%'")
    fun countResultByKeyword(keyword: String): Int

    /**
     * Lowercases and strips hyphens on both sides, so "ab-c" matches "ABC". The code and
     * the three names are searched. countResultByKeyword must keep the same
     * WHERE clause or its count will disagree with these results. With no ORDER BY, which rows fit
     * under the LIMIT is unspecified.
     */
    @Query("SELECT * FROM StockTag WHERE REPLACE(LOWER(code), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(nametc), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(namesc), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' OR REPLACE(LOWER(nameeng), '-', '') LIKE '%'||REPLACE(LOWER(:keyword), '-', '')||'%' LIMIT :number")
    fun searchByKeyWordAndLimit(keyword: String, number: Int): List<StockTag>
}
