/*
 * Exposes the repository's fixed themes and derives the background from the selected theme.
 * backgroundData calls repository.background again each time selectedTheme changes while it is
 * being observed.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.model.ThemeItem;

import java.util.List;

import repository.MainRepository;

/**
 * The themes, the one picked and the keyboard background that follows it.
 */
public final class MainViewModel extends ViewModel {
    public final LiveData<List<ThemeItem>> carouselData;
    public final MutableLiveData<Integer> selectedTheme = new MutableLiveData<>();
    public final LiveData<Integer> backgroundData;

    public MainViewModel(MainRepository repository) {
        carouselData = new MutableLiveData<>(repository.themes);
        // An id with no theme, such as 4, yields a null background. A null selection throws inside
        // background through unboxing.
        backgroundData = Transformations.map(selectedTheme, repository::background);
    }
}
