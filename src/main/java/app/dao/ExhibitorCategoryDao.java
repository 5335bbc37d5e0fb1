package app.dao;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Room DAO of the exhibitorCategory table; ExhibitorCategoryDaoImpl runs the SQL.
 */
public interface ExhibitorCategoryDao {

    Observable<Long> insert(ExhibitorCategoryListResponse category);

    Single<Integer> deleteAll();

    Observable<ExhibitorCategoryListResponse> getAll();
}
