/*
 * Supplies one shared ViewModelProvider factory that builds view models by reflection.
 * getCustomInstance creates the factory on its first call, and create builds AndroidViewModel
 * subclasses itself while handing every other class to the base NewInstanceFactory.
 */
package com.pelvelio.ibase.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 用于创建ViewModel的工厂类，如果需要传递参数可以自行定义构造器
 */
public class CustomViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * instance is static and public; getCustomInstance creates it on first call and returns that same
     * object on every later call.
     */
    public static CustomViewModelFactory instance;

    private CustomViewModelFactory() {
    }

    public static CustomViewModelFactory getCustomInstance() {
        if (instance == null) {
            instance = new CustomViewModelFactory();
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // AndroidViewModel subclasses are built through a public no-argument constructor; if there
        // is none, or it throws, the failure is rethrown as a RuntimeException naming the class.
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                return modelClass.getConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return super.create(modelClass);
    }
}
