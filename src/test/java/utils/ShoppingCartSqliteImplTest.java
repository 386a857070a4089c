/*
 * Checks ShoppingCartSqliteImpl against the Robolectric application context: two cart rows are
 * saved, one is read back by its shop id, then updated and deleted, with the rows checked after
 * each change.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import bean.ShoppingCartBean;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartSqliteImplTest {

    /**
     * Builds a cart row for business 7 that varies only in shop id and quantity, so the read-back
     * can compare the fixed fields.
     */
    private static ShoppingCartBean item(int shopid, int num) {
        ShoppingCartBean b = new ShoppingCartBean();
        b.setBusinessid(7);
        b.setBusinessname("东阳小吃店");
        b.setShopid(shopid);
        b.setShopname("大份");
        b.setShopclass("肉饼");
        b.setShopspec("s1");
        b.setShopprice("12.50");
        b.setNum(num);
        return b;
    }

    @Test
    public void savesFindsUpdatesAndDeletesCartRows() {
        Context ctx = RuntimeEnvironment.getApplication();
        ShoppingCartSqliteImpl cart = new ShoppingCartSqliteImpl(ctx);
        cart.save(item(101, 1));
        cart.save(item(102, 3));

        List<ShoppingCartBean> found = cart.find("101");
        assertEquals(1, found.size());
        assertEquals("肉饼", found.get(0).getShopclass());
        assertEquals("12.50", found.get(0).getShopprice());
        assertEquals(7, found.get(0).getBusinessid());

        // The changed bean carries shop id 101 and quantity 5, and row 102 keeps quantity 3, so
        // only the matching row changes.
        ShoppingCartBean changed = item(101, 5);
        cart.update(changed);
        assertEquals(5, cart.find("101").get(0).getNum());
        assertEquals(3, cart.find("102").get(0).getNum());

        cart.delete(101);
        // After the delete, find answers null, not an empty list, for a shop id with no row.
        assertNull(cart.find("101"));
        // findAll and getCount both see only row 102.
        assertEquals(1, cart.findAll().size());
        assertEquals(1, cart.getCount());
    }
}
