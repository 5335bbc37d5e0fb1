package app.dao;

import com.torritra.models.dorteRex.ExhibitorListResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Room DAO of the exhibitorList table; ExhibitorListDaoImpl runs the SQL.
 */
public interface ExhibitorListDao {

    Observable<Long> insert(ExhibitorListResponse list);

    Single<Integer> deleteAll();

    Observable<ExhibitorListResponse> getAll();
}
