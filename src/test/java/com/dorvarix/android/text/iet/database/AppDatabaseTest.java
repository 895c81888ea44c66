/*
 * Builds an in-memory Room AppDatabase, stores three stocks through StockTagDao, and checks the
 * DAO's queries. These cover lookup by code, returning null for a missing code, a keyword search
 * that ignores case and hyphens, the keyword count, and the search's row limit.
 */
package com.dorvarix.android.text.iet.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import com.dorvarix.android.text.iet.dao.StockTagDao;
import com.dorvarix.android.text.iet.model.stock.StockTag;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Stock search reads the stock list stored in AppDatabase: by code, by a name typed without case or hyphens, and a count that agrees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDatabaseTest {
    @Test
    public void storedStocksAreFoundByCodeAndByName() {
        // In-memory, so nothing persists between runs; allowMainThreadQueries lets Room run the
        // queries on the test's thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        StockTagDao dao = db.stockTagDao();
        // The second stock is stored with a null simplified-Chinese name.
        dao.insertAll(Arrays.asList(new StockTag("00700", "騰訊控股", "腾讯控股", "TENCENT"),
                new StockTag("09988", "阿里巴巴－ＳＷ", null, "BABA-SW"), new StockTag("00005", "滙豐控股", "汇丰控股", "HSBC HOLDINGS")));

        assertEquals("騰訊控股", dao.searchStockTagByNum("00700").getName());
        assertNull(dao.searchStockTagByNum("00001"));
        // "babasw" matches the English name "BABA-SW" only because both case and the hyphen are
        // ignored.
        List<StockTag> found = dao.searchByKeyWordAndLimit("babasw", 10);
        assertEquals(1, found.size());
        assertEquals("09988", found.get(0).getCode());
        // "控股" occurs in two of the three names, and the count agrees with the unlimited search on
        // the next line.
        assertEquals(2, dao.countResultByKeyword("控股"));
        assertEquals(2, dao.searchByKeyWordAndLimit("控股", 10).size());
        // A limit of 1 cuts the same two matches to one.
        assertEquals(1, dao.searchByKeyWordAndLimit("控股", 1).size());
        db.close();
    }
}
